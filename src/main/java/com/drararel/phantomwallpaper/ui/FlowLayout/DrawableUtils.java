package com.drararel.phantomwallpaper.ui.FlowLayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;

/**
 * @Description drawable工具类
 */
public class DrawableUtils {

    /**
     * 获取形状
     *
     * @param shape         形状id
     * @param cornerRadius  4个角弧度
     * @param strokeWidth   描边宽度
     * @param strokeColor   描边颜色
     * @param solidColor    填充颜色
     * @return Drawable
     */
    public static GradientDrawable getShape(int shape, int cornerRadius,
                                             int strokeWidth, int strokeColor, int solidColor) {
        /**
         * 设置 Shape
         *      RECTANGLE     矩形
         *      OVAL          椭圈
         *      LINE          线形
         *      RING          环形
         */
        GradientDrawable gd = new GradientDrawable();
        //设置样式
        gd.setShape(shape);
        //设置4个角弧度
        gd.setCornerRadius(cornerRadius);
        //设置填充颜色
        gd.setColor(solidColor);
        //设置描边宽度和颜色
        gd.setStroke(strokeWidth, strokeColor);

        return gd;
    }

    /**
     * 获取按下态与正常态的 StateListDrawable
     *
     * @param normal      正常态
     * @param selected    按下态
     */
    public static StateListDrawable getSelector(final Drawable normal, final Drawable selected) {
        /**
         * 设置多state的背景
         *      作用 设置背景图
         *      android:state_selected="true" 所选项目
         *      android:state_checked="true" 复选框或单选按钮
         *      android:state_enabled="true" 启用
         *      android:state_pressed="true" 按钮
         *      android:state_focused="false" 是否获取焦点
         *      android:state_hovered="true"  光标悬停
         */
        StateListDrawable stat = new StateListDrawable();
        stat.addState(new int[]{android.R.attr.state_pressed}, selected);
        // An empty state set matches every state; if it were added first, the pressed drawable
        // would never show.
        stat.addState(new int[]{}, normal);

        return stat;
    }

    /**
     * Gives pressedColor while pressed and normalColor otherwise. The rows are tried in order and
     * the first match wins.
     */
    public static ColorStateList getColorSelector(int normalColor, int pressedColor) {
        /**
         * 设置多state的 ColorStateList ，如果 textColor 和 drawable 类型，要以此布局中，xml设置也可以，颜色设置为Selector
         */
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed}, // 希望 pressed 状态下能更改文字颜色
                new int[]{-android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused},
                new int[]{-android.R.attr.state_focused},
        };
        // There must be exactly one colour per state row, at the same index.
        int[] colorValues = new int[]{
                pressedColor,
                normalColor,
                pressedColor,
                normalColor
        };
        return new ColorStateList(states, colorValues);
    }

    /**
     * 获取 Drawable，失败时返回 null
     */
    public static Drawable getCompatDrawable(Context context, int id){
        Drawable drawable = null;
        try {
            // The theme overload exists only from API 21. Below that, the drawable loads without
            // theme attributes resolved.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable = context.getResources().getDrawable(id, context.getTheme());
            } else {
                drawable = context.getResources().getDrawable(id);
            }
        }catch (Exception e){
            // Any failure, such as an unknown id, yields null, so callers must check for null.
            drawable = null;
        }

        return drawable;
    }

}
