/*
 * Uploads a local file to Alibaba Cloud OSS in one blocking call and returns an address built from
 * the endpoint, the bucket and a generated object key. The endpoint, the bucket and the key pair
 * come from system properties, each with a fallback. A new OSSClient is built on every call.
 */
package org.nortetia.digfenrun;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.File;
import java.util.UUID;

import org.nortetia.digfenrun.network.NetManager;

/**
 * 上传文件到阿里云 OSS，地址、bucket 与密钥取自系统属性 digfenrun.oss.*
 */
public class FileCommons {

    /**
     * 同步上传，返回对象的访问地址 endpoint/bucket/key
     */
    public static String sendFileToAliyun(Context context, String path) throws ClientException, ServiceException {
        String endpoint = System.getProperty("digfenrun.oss.endpoint", NetManager.HTTP_SERVER_ROOT_URL);
        String bucket = System.getProperty("digfenrun.oss.bucket", "digfenrun");
        OSSPlainTextAKSKCredentialProvider credential = new OSSPlainTextAKSKCredentialProvider(
                System.getProperty("digfenrun.oss.accessKeyId", "ACCESS_KEY_ID"),
                System.getProperty("digfenrun.oss.accessKeySecret", "ACCESS_KEY_SECRET"));
        ClientConfiguration conf = new ClientConfiguration();
        // Path-style access puts the bucket in the path rather than the host name, which matches
        // the endpoint/bucket/key form returned below.
        conf.setPathStyleAccessEnable(true);
        OSSClient oss = new OSSClient(context.getApplicationContext(), endpoint, credential, conf);

        String name = new File(path).getName();
        // The key is a random UUID plus the original extension with its dot, so photo.jpg becomes
        // realname/<uuid>.jpg. With no dot, lastIndexOf gives -1, Math.max clamps it to 0, and the
        // whole file name is appended.
        String key = "realname/" + UUID.randomUUID() + name.substring(Math.max(0, name.lastIndexOf('.')));
        // Blocks until the upload finishes and throws ClientException or ServiceException on
        // failure, so callers must run it off the main thread.
        oss.putObject(new PutObjectRequest(bucket, key, path));
        return endpoint + "/" + bucket + "/" + key;
    }
}
