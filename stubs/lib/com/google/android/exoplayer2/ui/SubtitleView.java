// Stand-in for ExoPlayer 2.x (not served at the API this code uses): draws the current subtitle cues, centred at the bottom, in a caption style.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SubtitleView extends View implements TextOutput {
    private static final float DEFAULT_FRACTIONAL_TEXT_SIZE = 0.0533f;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint();
    private List<Cue> cues = Collections.emptyList();
    private CaptionStyleCompat style = CaptionStyleCompat.DEFAULT;
    private float fractionalTextSize = DEFAULT_FRACTIONAL_TEXT_SIZE;

    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCues(List<Cue> cues) {
        setCues(cues);
    }

    /** Shows these cues in place of the current ones; null clears them. */
    public void setCues(List<Cue> cues) {
        this.cues = cues == null ? Collections.emptyList() : new ArrayList<>(cues);
        invalidate();
    }

    public void setStyle(CaptionStyleCompat style) {
        this.style = style;
        invalidate();
    }

    /** Sets the text size as a fraction of the view's height. */
    public void setFractionalTextSize(float fractionOfHeight) {
        this.fractionalTextSize = fractionOfHeight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = fractionalTextSize * getHeight();
        if (cues.isEmpty() || textSize <= 0) {
            return;
        }
        textPaint.setTextSize(textSize);
        textPaint.setColor(style.foregroundColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        boxPaint.setColor(style.backgroundColor);
        float padding = textSize / 4;
        float lineHeight = textSize + padding;
        float baseline = getHeight() - getPaddingBottom() - lineHeight;
        // The last cue sits lowest; earlier ones stack above it.
        for (int i = cues.size() - 1; i >= 0; i--, baseline -= lineHeight) {
            CharSequence text = cues.get(i).text;
            if (text == null) {
                continue;
            }
            String line = text.toString();
            float halfWidth = textPaint.measureText(line) / 2 + padding;
            float centre = getWidth() / 2f;
            canvas.drawRect(centre - halfWidth, baseline - textSize, centre + halfWidth, baseline + padding, boxPaint);
            canvas.drawText(line, centre, baseline, textPaint);
        }
    }
}
