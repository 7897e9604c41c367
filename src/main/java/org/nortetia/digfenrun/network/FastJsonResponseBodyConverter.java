/*
 * Reads a whole response body as text and parses it with fastjson into the target type given at
 * construction. When the target type is String, the raw text is returned unparsed. In every case
 * the body is closed once reading ends.
 */
package org.nortetia.digfenrun.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private static final Feature[] EMPTY_SERIALIZER_FEATURES = new Feature[0];
    private Type mType;
    private ParserConfig config;
    private int featureValues;
    private Feature[] features;

    @SuppressWarnings({"unchecked", "CharsetObjectCanBeUsed"})
    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // A String target skips JSON parsing, so a plain-text reply can still be read.
            if (mType == String.class) {
                return (T) value.string();
            }

            String text = value.string();
            // A null feature array is replaced by an empty one before fastjson is called.
            return JSON.parseObject(text, mType, config, featureValues, features == null ? EMPTY_SERIALIZER_FEATURES : features);
        } finally {
            // The finally block closes the body even when reading or parsing throws.
            value.close();
        }
    }

    FastJsonResponseBodyConverter(Type type, ParserConfig config, int featureValues, Feature... features) {
        this.mType = type;
        this.config = config;
        this.featureValues = featureValues;
        this.features = features;
    }
}
