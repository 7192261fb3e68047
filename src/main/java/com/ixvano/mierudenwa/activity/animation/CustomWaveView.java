/*
 * Draws three gradient-filled sine waves across the lower half of a view and keeps redrawing them.
 * A repeating linear ValueAnimator is created and started in the constructor, and its update
 * callback only calls invalidate, so each animation frame triggers onDraw. onDraw adds the current
 * time value to phase and calls drawWave three times with fixed amplitude, density, speed and
 * offset values. The waves move only after setTime has given time a non-zero value. The animator
 * is cancelled on detach and started again on attach.
 */
package com.ixvano.mierudenwa.activity.animation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.TransferException;

/**
 * 波のアニメーションを描画するビュー
 */
public class CustomWaveView extends View {

    /**
     * Shared by all three drawWave calls; each call resets it before setting its own colour and
     * gradient.
     */
    public Paint paint = new Paint();
    public ValueAnimator animator;
    private Context context;
    private Path path = new Path();

    /**
     * Running sum of time, increased once per onDraw; drawWave multiplies it by each wave's speed.
     */
    public double phase;
    public double time;

    public static float waveDensity = 2.0f;
    public static float waveAmplitude = 10.0f;

    public CustomWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;


        // The animated values 1 to 100 are never read; only the update callbacks matter, giving
        // one redraw per frame over an 1800 ms cycle repeated forever.
        animator = ValueAnimator.ofFloat(1, 100);
        animator.setDuration(1800);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                try {
                    invalidate();
                } catch (TransferException e) {
                }
            }
        });

        phase = 0.0f;
        time  = 0.0f;

        animator.start();
    }

    /**
     * アニメーションの時間設定
     */
    public void setTime(double milliseconds) {
        // Converts milliseconds to seconds, so 16 ms gives 0.016, which onDraw adds to phase on
        // every frame.
        double x = milliseconds/1000;
        try {
            time = x;
        } catch (TransferException e) {
        }
    }

    /**
     * 今アニメーション中かを取得
     */
    public boolean isAnimating() {
        if (animator.isRunning()) {
            return !animator.isPaused();
        }
        return false;
    }

    /**
     * @description
     * アニメーションをいったん停止します
     */
    public void pause(){
        if(animator.isRunning()){
            animator.pause();
        }
    }

    /**
     * @description
     * アニメーションを再開します
     */
    public void resume(){
        if(animator.isPaused()){
            animator.resume();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already starts the animator, so this only restarts it after
        // onDetachedFromWindow has cancelled it.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the per-frame invalidate calls while the view is off screen.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * 今アニメーションの時間を取得
     */
    public double getTime(){
        return this.time;
    }

    /**
     * 波の描画
     *
     * @param canvas
     * @param start   Draw start point
     * @param end     Draw end point
     * @param top     Top color
     * @param bottom  Bottom color
     * @param alpha   This wave alpha
     * @param amp     Wave amplitude (also scales the horizontal wavelength)
     * @param density Wave density
     * @param speed   Wave traveling speed
     * @param phase_offs  Wave phase offset
     */
    public final void drawWave(Canvas canvas, Point start, Point end,
                          int top, int bottom, int alpha,
                          double amp, double density, double speed,
                          int phase_offs) {

        // ペイントの設定
        paint.reset();
        paint.setColor(top);
        paint.setAlpha(alpha);

        paint.setStrokeWidth(1f);
        paint.setStyle(Paint.Style.FILL);

        // グラデーション
        paint.setShader(new LinearGradient(0, 0, 0, getHeight(), top, bottom, Shader.TileMode.CLAMP));

        // The gradient above spans the full view height, so a wave filled from about start.y
        // downward shows mostly the lower part of its colour range.
        int width = end.x - start.x;

        // Wave will start at the path from the starting point
        path.reset();
        // For a width of 1080, samples land at x = 0, 80, … 1120, so the last point lies past the
        // right edge and the outline reaches it.
        path.moveTo(start.x, start.y);
        // Sample the wave every 80 pixels, one step past the right edge
        for (int i = start.x; i <= (width + 80); i += 80) {

            // Negating x means that, as phase grows, each crest moves to larger x, so the waves
            // travel to the right.
            int x = -i;
            // Height of the wave at this pixel, shifted by the running phase and the offset
            double wave_h = Math.sin(x / amp / density + speed * phase - phase_offs);
            // For wave 1, amp 26 and density 6 give a wavelength of 2π·156 ≈ 980 px, and y swings
            // ±26 px around start.y.
            path.lineTo(i, (int) (wave_h * amp + start.y));
        }

        // Drops to the bottom and goes back to the left, so the closed path is the area under the
        // wave.
        path.lineTo(width, end.y);
        path.lineTo(start.x, end.y);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The waves rest at half the view height and are filled down to the bottom edge.
        Point start = new Point(0, (int) Math.floor((float) this.getHeight() / 2.0f));
        Point end = new Point(this.getWidth(), this.getHeight());

        double time = this.getTime();
        // Phase only grows; with time at 0 the waves stay still although redraws continue.
        this.phase += time;

        // 波の色
        int wave1Top = context.getResources().getColor(R.color.wave1_top, null);
        int wave2Top = context.getResources().getColor(R.color.wave2_top, null);
        int wave3Top = context.getResources().getColor(R.color.wave3_top, null);

        int wave1Bottom = context.getResources().getColor(R.color.wave1_bottom, null);
        int wave2Bottom = context.getResources().getColor(R.color.wave2_bottom, null);
        int wave3Bottom = context.getResources().getColor(R.color.wave3_bottom, null);

        // All waves are fully opaque, so where they overlap the later draws cover the earlier ones
        // and wave 3 ends up on top.
        int alpha1 = 255;
        // 色・アルファ・振幅・密度・速度・オフセット
        this.drawWave(canvas, start, end, wave1Top, wave1Bottom, alpha1, 26.0, 6.0, 10.0, 0);
        // phase_offs is subtracted directly from the sine argument, so 90 and 120 shift these
        // waves relative to the first.
        this.drawWave(canvas, start, end, wave2Top, wave2Bottom, alpha1, 28.0, 4.0, 3.0, 90);
        this.drawWave(canvas, start, end, wave3Top, wave3Bottom, alpha1, 30.0, 8.0, 5.5, 120);

    }

}
