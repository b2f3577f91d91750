/*
 * Draws a circular progress ring with a centred text label. Ring color and width come from styled
 * attributes and can be changed later. setProgress turns a percentage into a negative angle, and
 * onDraw paints a light grey full ring, then the progress arc clockwise from the top, then
 * progressTitle. Every setter calls invalidate, and the Paint, RectF and Rect are reused on each
 * draw.
 */
package com.qd.eic.applets.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.qd.eic.applets.R;

public class CustomizeProgressBarView extends View {

    protected int ringColor;//圆环的颜色
    protected int ringWidth;//圆环的宽度
    protected final RectF arcRect;
    protected final Paint paint;//画笔
    protected String progressTitle = "-";
    protected float progressAngle;//进度
    private Rect textBounds;//文字长度
    private LinearGradient gradient;
    private String logTag = "CustomizeProgressBarView: ";

    public CustomizeProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomizeProgressBarView);
        //获取自定义属性和默认值
        ringColor = array.getColor(1, Color.TRANSPARENT);
        // Styleable indexes 1 and 2 supply color and width; without a width the default is 20
        // pixels, since getDimension returns pixels.
        ringWidth = (int) array.getDimension(2, 20);
        array.recycle();

        progressAngle = 0f;

        paint = new Paint();
        paint.setAntiAlias(true);  //消除锯齿

        arcRect = new RectF();

        textBounds = new Rect();

    }

    private float spToPx(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                this.getContext().getResources().getDisplayMetrics());
    }

    /**
     * Returns a fraction, not a percentage: setProgress(50) stores -180, so this returns 0.5.
     */
    public float getProgress() {
        return progressAngle / -360;
    }

    //     * 获取圆环的颜色
    public int getRingColor() {
        return ringColor;
    }

    //   * 获取圆环的宽度
    public int getRingWidth() {
        return ringWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /*
         * 画圆弧
         */
        int centre = Math.min(canvas.getHeight(), canvas.getWidth()) / 2;
        int radius = centre - ringWidth / 2;   //圆环的半径
        float centreX = canvas.getWidth() / 2f; //获取圆心的x坐标
        float centreY = canvas.getHeight() / 2f; //获取圆心的y坐标
        float left = centreX - radius;   //定义圆弧的形状和大小的界限
        float top = centreY - radius;
        float right = centreX + radius;
        float bottom = centreY + radius;

        // Integer division, so an odd ringWidth such as 21 gives an inset of 10.
        float strokeWidth = ringWidth / 2;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setStrokeCap(Paint.Cap.ROUND); //定义的圆弧头是圆形的

        arcRect.set(left + strokeWidth, top + strokeWidth,
                right - strokeWidth, bottom - strokeWidth);
        paint.setColor(Color.parseColor("#f5f6f6"));
        canvas.drawArc(arcRect, 0, 360, false, paint);

        // Built once and cached; setRingColor clears it so the next draw rebuilds it. Both stops
        // are ringColor, so the arc comes out a solid color.
        if (null == gradient) {
            gradient = new LinearGradient(0f, top, 0f, bottom,
                    new int[]{ringColor, ringColor}, null, Shader.TileMode.CLAMP);
        }
        paint.setShader(gradient);
        //根据进度画圆弧
        canvas.drawArc(arcRect, -90, -progressAngle, false, paint);

        // Cleared so the shader does not tint the text drawn next.
        paint.setShader(null);

        /*
         * 写字
         **/
        paint.setStyle(Paint.Style.FILL);
        //设置画笔颜色
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextSize(spToPx(12));

        paint.getTextBounds(progressTitle, 0, progressTitle.length(), textBounds);
        int textWidth = textBounds.width();
        int textHeight = textBounds.height();
        //绘制百分比
        canvas.drawText(progressTitle,
                (canvas.getWidth() - textWidth) / 2,
                (canvas.getHeight() + textHeight) / 2, paint);

    }

    /**
     * 设置进度
     *
     * @param progress 设置的进度
     */
    public void setProgress(float progress) {
        this.progressAngle = progress * -360 / 100;
        Log.i(logTag, "progress " + progressAngle);
        // Only the upper end is clamped: 150 gives -540, which becomes -360 and draws a full ring.
        if (this.progressAngle < -360) {
            this.progressAngle = -360;
        }
        invalidate();
    }

    public void setProgressTitle(String progressTitle) {
        this.progressTitle = progressTitle;
        invalidate();
    }

    //      * 设置圆环颜色
    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        gradient = null;
        invalidate();
    }

    //      * 设置圆环宽度
    public void setRingWidth(int ringWidth) {
        this.ringWidth = ringWidth;
        invalidate();
    }
}
