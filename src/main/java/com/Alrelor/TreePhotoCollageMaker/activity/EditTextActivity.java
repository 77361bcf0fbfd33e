package com.Alrelor.TreePhotoCollageMaker.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.Alrelor.TreePhotoCollageMaker.R;

/**
 * Text sticker screen of tree collage. Done draws the typed text into a bitmap and hands it back
 * through the static textDrawable, not through the result Intent.
 */
public class EditTextActivity extends AppCompatActivity {

    /**
     * Read by TreeCollageActivity for request code 6.
     */
    public static Drawable textDrawable;

    private EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_text);
        editText = (EditText) findViewById(R.id.editText);
    }

    /**
     * An empty text returns RESULT_CANCELED, so no empty sticker is added.
     */
    public void clickDone(View v) {
        String text = editText.getText().toString().trim();
        if (text.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(4, 2, 2, Color.BLACK);
        paint.setTextSize(32 * getResources().getDisplayMetrics().density);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText(text)) + 16;
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + 16;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 8, 8 - metrics.ascent, paint);
        textDrawable = new BitmapDrawable(getResources(), bitmap);
        setResult(RESULT_OK);
        finish();
    }
}
