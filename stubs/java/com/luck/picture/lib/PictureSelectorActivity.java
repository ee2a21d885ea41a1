/*
 * Stand-in for com.luck.picture.lib.PictureSelectorActivity (PictureSelector 2.0.x): the picker
 * screen, written from how this app calls the library.
 */
package com.luck.picture.lib;

import android.Manifest;
import android.support.v7.app.AppCompatActivity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Gallery mode lists the device's pictures (MediaStore, newest first) in a grid, after a camera
 * tile when asked; a tap returns that picture. Camera mode (or the camera tile) starts the
 * device's camera (ACTION_IMAGE_CAPTURE) and returns the picture taken. With crop on, the picture
 * is also cut, centred, to the aspect ratio and saved as the cut file. The result is RESULT_OK
 * with one LocalMedia, read by PictureSelector.obtainMultipleResult; otherwise RESULT_CANCELED.
 */
public class PictureSelectorActivity extends AppCompatActivity {
    static final String EXTRA_RESULT = "picture_result";
    static final String EXTRA_CAMERA = "picture_camera";
    static final String EXTRA_THEME = "picture_theme";
    static final String EXTRA_SPAN_COUNT = "picture_span_count";
    static final String EXTRA_CAMERA_TILE = "picture_camera_tile";
    static final String EXTRA_CROP = "picture_crop";
    static final String EXTRA_ASPECT_X = "picture_aspect_x";
    static final String EXTRA_ASPECT_Y = "picture_aspect_y";
    static final String EXTRA_THUMB_SIZE = "picture_thumb_size";
    private static final String STATE_OUTPUT = "picture_output";
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PERMISSION_GALLERY = 2;
    private static final int REQUEST_PERMISSION_CAMERA = 3;
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final List<String> paths = new ArrayList<>();
    private boolean cameraTile;
    private Uri output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setTitle("选择图片");
        if (savedInstanceState != null) {
            output = savedInstanceState.getParcelable(STATE_OUTPUT);
            return;
        }
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            openCamera();
        } else if (granted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showGallery();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_GALLERY);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_OUTPUT, output);
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean all = grantResults.length > 0;
        for (int result : grantResults) {
            all &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (!all) {
            Toast.makeText(this, "没有权限", Toast.LENGTH_SHORT).show();
            cancel();
        } else if (requestCode == REQUEST_PERMISSION_GALLERY) {
            showGallery();
        } else {
            openCamera();
        }
    }

    private void showGallery() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        cameraTile = getIntent().getBooleanExtra(EXTRA_CAMERA_TILE, false);
        final int columns = Math.max(1, getIntent().getIntExtra(EXTRA_SPAN_COUNT, 4));
        final int thumbSize = getIntent().getIntExtra(EXTRA_THUMB_SIZE, 160);
        final int cell = getResources().getDisplayMetrics().widthPixels / columns;
        // The gallery here is a bare GridView of thumbnails, and a single tap returns that picture
        // at once. PictureSelector's own picker screen has album folders, selection marks, a
        // preview and a confirm step.
        GridView grid = new GridView(this);
        grid.setNumColumns(columns);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size() + (cameraTile ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                return cameraTile && position == 0 ? null : paths.get(position - (cameraTile ? 1 : 0));
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                String path = (String) getItem(position);
                if (path == null) {
                    TextView tile = new TextView(PictureSelectorActivity.this);
                    tile.setGravity(Gravity.CENTER);
                    tile.setBackgroundColor(Color.DKGRAY);
                    tile.setTextColor(Color.WHITE);
                    tile.setText("拍照");
                    tile.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                    return tile;
                }
                ImageView image = new ImageView(PictureSelectorActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                Glide.with(PictureSelectorActivity.this).load(new File(path))
                        .override(thumbSize, thumbSize).centerCrop().into(image);
                return image;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = (String) parent.getItemAtPosition(position);
                if (path == null) {
                    openCamera();
                } else {
                    finishWith(path);
                }
            }
        });
        TextView empty = new TextView(this);
        empty.setGravity(Gravity.CENTER);
        empty.setText("没有图片");
        setContentView(paths.isEmpty() && !cameraTile ? empty : grid);
    }

    /** Starts the camera, writing into a new MediaStore picture (or its small preview if none). */
    private void openCamera() {
        for (String permission : CAMERA_PERMISSIONS) {
            if (!granted(permission)) {
                ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, REQUEST_PERMISSION_CAMERA);
                return;
            }
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            cancel();
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        output = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (output != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        File file = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try {
            if (resultCode != RESULT_OK) {
                throw new IOException("no picture taken");
            }
            if (output != null) {
                InputStream in = getContentResolver().openInputStream(output);
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
                out.close();
            } else {
                save((Bitmap) data.getExtras().get("data"), file);
            }
            finishWith(file.getPath());
        } catch (Exception e) {
            if (output != null) {
                getContentResolver().delete(output, null, null);
            }
            if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
                cancel();
            }
        }
    }

    private static void save(Bitmap bitmap, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    /** Returns the picture, with a centred cut to the aspect ratio when crop is on. */
    private void finishWith(String path) {
        String cutPath = null;
        int x = getIntent().getIntExtra(EXTRA_ASPECT_X, 0);
        int y = getIntent().getIntExtra(EXTRA_ASPECT_Y, 0);
        // With crop on, this stub cuts the picture itself with no screen shown. PictureSelector
        // instead opens its UCrop screen, where the user moves and scales the frame. Here the
        // largest centred rectangle of ratio x:y is kept. For example, a 4000×3000 picture at 1:1
        // gives w = min(4000, 3000) = 3000 and h = min(3000, 4000) = 3000, cut from left 500 and
        // top 0.
        Bitmap bitmap = getIntent().getBooleanExtra(EXTRA_CROP, false) && x > 0 && y > 0
                ? BitmapFactory.decodeFile(path) : null;
        if (bitmap != null) {
            int w = Math.min(bitmap.getWidth(), bitmap.getHeight() * x / y);
            int h = Math.min(bitmap.getHeight(), bitmap.getWidth() * y / x);
            File cut = new File(getCacheDir(), "picture_cut_" + System.currentTimeMillis() + ".jpg");
            try {
                save(Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2,
                        Math.max(1, w), Math.max(1, h)), cut);
                cutPath = cut.getPath();
            } catch (IOException e) {
                Toast.makeText(this, "裁剪失败", Toast.LENGTH_SHORT).show();
            }
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(new LocalMedia(path, cutPath));
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result));
        finish();
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
