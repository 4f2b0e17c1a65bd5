/*
 * Decodes the picture once in onCreate and shows it. Cancel finishes with no result set. Confirm
 * runs clip, which cuts the central square, scales it, writes it as a JPEG into the cache folder
 * and returns the file's Uri. A picture that cannot be read shows a toast and closes the screen.
 */
package com.rennevan.gogoal.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the picture of the intent's data Uri to the square in its middle (extra "type" 1: an
 * avatar), writes it as a JPEG into the cache folder and returns that file's Uri as the result's
 * data.
 */
public class ClipImageActivity extends BaseActivity {

    /**
     * Side of the cropped avatar, in pixels.
     */
    private static final int CLIP_SIZE = 300;

    /**
     * The full-size decoded picture. It is non-null whenever the buttons are wired, which clip
     * relies on.
     */
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_clip_image);
        mBitmap = decode(getIntent().getData());
        // The check comes before the buttons get listeners, so clip can never run with a null
        // bitmap.
        if (mBitmap == null) {
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.clip_image_unreadable));
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.clip_image_iv)).setImageBitmap(mBitmap);
        findViewById(R.id.clip_image_btn_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.clip_image_btn_confirm).setOnClickListener(v -> clip());
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        // The stream is closed by try-with-resources. decodeStream returns null for data that is
        // not an image, which reaches the same toast path.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void clip() {
        // For a 400x300 picture, side is 300 and the square starts at x 50, y 0. Integer division
        // drops half a pixel on odd differences.
        int side = Math.min(mBitmap.getWidth(), mBitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(mBitmap, (mBitmap.getWidth() - side) / 2, (mBitmap.getHeight() - side) / 2, side, side);
        // Always 300x300 with filtering, so smaller squares are scaled up: a 200-pixel side is
        // stretched to 300.
        Bitmap avatar = Bitmap.createScaledBitmap(square, CLIP_SIZE, CLIP_SIZE, true);
        // The timestamp gives each crop its own name, so an earlier file is not overwritten.
        File file = new File(getCacheDir(), "clip_avatar_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            avatar.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.clip_image_unreadable));
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
