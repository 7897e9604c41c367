/* Stand-in for lcw imagepicker's picker screen (com.lcw.library.imagepicker): lists the device's images (and
 * videos if asked) through the ImageLoader, lets the user tick up to maxCount and returns their paths. */
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerActivity extends Activity {
    private final ImagePicker picker = ImagePicker.getInstance();
    private final List<String> paths = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private Button confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (picker.showImage) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        if (picker.showVideo) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        }

        LinearLayout bar = new LinearLayout(this);
        TextView title = new TextView(this);
        title.setText(picker.title);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        confirm = new Button(this);
        confirm.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("selectItems", selected));
            finish();
        });
        bar.addView(confirm);

        int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public Object getItem(int position) {
                return paths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView == null ? new ImageView(ImagePickerActivity.this) : (ImageView) convertView;
                view.setLayoutParams(new AbsListView.LayoutParams(size, size));
                view.setPadding(8, 8, 8, 8);
                view.setBackgroundColor(selected.contains(paths.get(position)) ? 0xff2e7d32 : 0);
                // Only thumbnails load through the loader. loadPreImage is never called, since
                // this screen has no full-size preview as the library has.
                picker.imageLoader.loadImage(view, paths.get(position));
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = paths.get(position);
            if (!selected.remove(path) && selected.size() < picker.maxCount) {
                selected.add(path);
            }
            view.setBackgroundColor(selected.contains(path) ? 0xff2e7d32 : 0);
            updateConfirm();
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateConfirm();
    }

    private void query(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
    }

    private void updateConfirm() {
        confirm.setText("确定(" + selected.size() + "/" + picker.maxCount + ")");
        confirm.setEnabled(!selected.isEmpty());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        picker.imageLoader.clearMemoryCache();
    }
}
