/*
 * setViewBackground builds one drawable per state group through shape, lets a drawable given for
 * the same state win through pick, and then sets either the plain drawable or a StateListDrawable
 * made of them. shape turns 29 values into a GradientDrawable and wraps it in an InsetDrawable
 * when a margin is set. No state is kept between calls; all members are static.
 */
package com.rennevan.gogoal.ui.binding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;

/**
 * Binding adapter behind the drawable_* layout attributes: builds a view's background from shape
 * values (shape, solid, stroke, corners, gradient, size, insets, ring) given per state (normal,
 * checked, checkable, enabled, focused, pressed, selected), or from a drawable given per state.
 * Sizes are in pixels. A state with nothing set is left out.
 */
public final class Drawables {
    private Drawables() {
    }

    /**
     * Boxed Integer and Float values use null for "not set", so a colour of 0 or a centre of 0 is
     * still a real value; primitive values count as not set at 0 or less. Each state group is
     * passed in the same order as shape's parameters.
     */
    public static void setViewBackground(View view,
            int shapeMode, Integer solidColor, int strokeColor, float strokeWidth, float strokeDash,
            float strokeDashGap, float radius, float radiusLT, float radiusLB, float radiusRT, float radiusRB,
            Integer startColor, Integer centerColor, Integer endColor, int orientation, int gradientType,
            Float radialCenterX, Float radialCenterY, float radialRadius, float width, float height,
            float marginLeft, float marginTop, float marginRight, float marginBottom, float ringThickness,
            float ringThicknessRatio, float ringInnerRadius, float ringInnerRadiusRatio,
            int checkedShapeMode, Integer checkedSolidColor, int checkedStrokeColor, float checkedStrokeWidth,
            float checkedStrokeDash, float checkedStrokeDashGap, float checkedRadius, float checkedRadiusLT,
            float checkedRadiusLB, float checkedRadiusRT, float checkedRadiusRB, Integer checkedStartColor,
            Integer checkedCenterColor, Integer checkedEndColor, int checkedOrientation, int checkedGradientType,
            Float checkedRadialCenterX, Float checkedRadialCenterY, float checkedRadialRadius,
            float checkedWidth, float checkedHeight, float checkedMarginLeft, float checkedMarginTop,
            float checkedMarginRight, float checkedMarginBottom, float checkedRingThickness,
            float checkedRingThicknessRatio, float checkedRingInnerRadius, float checkedRingInnerRadiusRatio,
            int checkableShapeMode, Integer checkableSolidColor, int checkableStrokeColor,
            float checkableStrokeWidth, float checkableStrokeDash, float checkableStrokeDashGap,
            float checkableRadius, float checkableRadiusLT, float checkableRadiusLB, float checkableRadiusRT,
            float checkableRadiusRB, Integer checkableStartColor, Integer checkableCenterColor,
            Integer checkableEndColor, int checkableOrientation, int checkableGradientType,
            Float checkableRadialCenterX, Float checkableRadialCenterY, float checkableRadialRadius,
            float checkableWidth, float checkableHeight, float checkableMarginLeft, float checkableMarginTop,
            float checkableMarginRight, float checkableMarginBottom, float checkableRingThickness,
            float checkableRingThicknessRatio, float checkableRingInnerRadius,
            float checkableRingInnerRadiusRatio,
            int enabledShapeMode, Integer enabledSolidColor, int enabledStrokeColor, float enabledStrokeWidth,
            float enabledStrokeDash, float enabledStrokeDashGap, float enabledRadius, float enabledRadiusLT,
            float enabledRadiusLB, float enabledRadiusRT, float enabledRadiusRB, Integer enabledStartColor,
            Integer enabledCenterColor, Integer enabledEndColor, int enabledOrientation, int enabledGradientType,
            Float enabledRadialCenterX, Float enabledRadialCenterY, float enabledRadialRadius,
            float enabledWidth, float enabledHeight, float enabledMarginLeft, float enabledMarginTop,
            float enabledMarginRight, float enabledMarginBottom, float enabledRingThickness,
            float enabledRingThicknessRatio, float enabledRingInnerRadius, float enabledRingInnerRadiusRatio,
            int focusedShapeMode, Integer focusedSolidColor, int focusedStrokeColor, float focusedStrokeWidth,
            float focusedStrokeDash, float focusedStrokeDashGap, float focusedRadius, float focusedRadiusLT,
            float focusedRadiusLB, float focusedRadiusRT, float focusedRadiusRB, Integer focusedStartColor,
            Integer focusedCenterColor, Integer focusedEndColor, int focusedOrientation, int focusedGradientType,
            Float focusedRadialCenterX, Float focusedRadialCenterY, float focusedRadialRadius,
            float focusedWidth, float focusedHeight, float focusedMarginLeft, float focusedMarginTop,
            float focusedMarginRight, float focusedMarginBottom, float focusedRingThickness,
            float focusedRingThicknessRatio, float focusedRingInnerRadius, float focusedRingInnerRadiusRatio,
            int pressedShapeMode, Integer pressedSolidColor, int pressedStrokeColor, float pressedStrokeWidth,
            float pressedStrokeDash, float pressedStrokeDashGap, float pressedRadius, float pressedRadiusLT,
            float pressedRadiusLB, float pressedRadiusRT, float pressedRadiusRB, Integer pressedStartColor,
            Integer pressedCenterColor, Integer pressedEndColor, int pressedOrientation, int pressedGradientType,
            Float pressedRadialCenterX, Float pressedRadialCenterY, float pressedRadialRadius,
            float pressedWidth, float pressedHeight, float pressedMarginLeft, float pressedMarginTop,
            float pressedMarginRight, float pressedMarginBottom, float pressedRingThickness,
            float pressedRingThicknessRatio, float pressedRingInnerRadius, float pressedRingInnerRadiusRatio,
            int selectedShapeMode, Integer selectedSolidColor, int selectedStrokeColor,
            float selectedStrokeWidth, float selectedStrokeDash, float selectedStrokeDashGap,
            float selectedRadius, float selectedRadiusLT, float selectedRadiusLB, float selectedRadiusRT,
            float selectedRadiusRB, Integer selectedStartColor, Integer selectedCenterColor,
            Integer selectedEndColor, int selectedOrientation, int selectedGradientType,
            Float selectedRadialCenterX, Float selectedRadialCenterY, float selectedRadialRadius,
            float selectedWidth, float selectedHeight, float selectedMarginLeft, float selectedMarginTop,
            float selectedMarginRight, float selectedMarginBottom, float selectedRingThickness,
            float selectedRingThicknessRatio, float selectedRingInnerRadius, float selectedRingInnerRadiusRatio,
            Drawable drawable, Drawable checkedDrawable, Drawable checkableDrawable, Drawable enabledDrawable,
            Drawable focusedDrawable, Drawable pressedDrawable, Drawable selectedDrawable) {
        // pick prefers the given drawable, so a given pressed drawable makes all pressed shape
        // values ignored; the shape is still built and then dropped.
        Drawable normal = pick(drawable, shape(shapeMode, solidColor, strokeColor, strokeWidth, strokeDash, strokeDashGap, radius, radiusLT, radiusLB, radiusRT, radiusRB, startColor, centerColor, endColor, orientation, gradientType, radialCenterX, radialCenterY, radialRadius, width, height, marginLeft, marginTop, marginRight, marginBottom, ringThickness, ringThicknessRatio, ringInnerRadius, ringInnerRadiusRatio));
        Drawable checked = pick(checkedDrawable, shape(checkedShapeMode, checkedSolidColor, checkedStrokeColor, checkedStrokeWidth, checkedStrokeDash, checkedStrokeDashGap, checkedRadius, checkedRadiusLT, checkedRadiusLB, checkedRadiusRT, checkedRadiusRB, checkedStartColor, checkedCenterColor, checkedEndColor, checkedOrientation, checkedGradientType, checkedRadialCenterX, checkedRadialCenterY, checkedRadialRadius, checkedWidth, checkedHeight, checkedMarginLeft, checkedMarginTop, checkedMarginRight, checkedMarginBottom, checkedRingThickness, checkedRingThicknessRatio, checkedRingInnerRadius, checkedRingInnerRadiusRatio));
        Drawable checkable = pick(checkableDrawable, shape(checkableShapeMode, checkableSolidColor, checkableStrokeColor, checkableStrokeWidth, checkableStrokeDash, checkableStrokeDashGap, checkableRadius, checkableRadiusLT, checkableRadiusLB, checkableRadiusRT, checkableRadiusRB, checkableStartColor, checkableCenterColor, checkableEndColor, checkableOrientation, checkableGradientType, checkableRadialCenterX, checkableRadialCenterY, checkableRadialRadius, checkableWidth, checkableHeight, checkableMarginLeft, checkableMarginTop, checkableMarginRight, checkableMarginBottom, checkableRingThickness, checkableRingThicknessRatio, checkableRingInnerRadius, checkableRingInnerRadiusRatio));
        Drawable enabled = pick(enabledDrawable, shape(enabledShapeMode, enabledSolidColor, enabledStrokeColor, enabledStrokeWidth, enabledStrokeDash, enabledStrokeDashGap, enabledRadius, enabledRadiusLT, enabledRadiusLB, enabledRadiusRT, enabledRadiusRB, enabledStartColor, enabledCenterColor, enabledEndColor, enabledOrientation, enabledGradientType, enabledRadialCenterX, enabledRadialCenterY, enabledRadialRadius, enabledWidth, enabledHeight, enabledMarginLeft, enabledMarginTop, enabledMarginRight, enabledMarginBottom, enabledRingThickness, enabledRingThicknessRatio, enabledRingInnerRadius, enabledRingInnerRadiusRatio));
        Drawable focused = pick(focusedDrawable, shape(focusedShapeMode, focusedSolidColor, focusedStrokeColor, focusedStrokeWidth, focusedStrokeDash, focusedStrokeDashGap, focusedRadius, focusedRadiusLT, focusedRadiusLB, focusedRadiusRT, focusedRadiusRB, focusedStartColor, focusedCenterColor, focusedEndColor, focusedOrientation, focusedGradientType, focusedRadialCenterX, focusedRadialCenterY, focusedRadialRadius, focusedWidth, focusedHeight, focusedMarginLeft, focusedMarginTop, focusedMarginRight, focusedMarginBottom, focusedRingThickness, focusedRingThicknessRatio, focusedRingInnerRadius, focusedRingInnerRadiusRatio));
        Drawable pressed = pick(pressedDrawable, shape(pressedShapeMode, pressedSolidColor, pressedStrokeColor, pressedStrokeWidth, pressedStrokeDash, pressedStrokeDashGap, pressedRadius, pressedRadiusLT, pressedRadiusLB, pressedRadiusRT, pressedRadiusRB, pressedStartColor, pressedCenterColor, pressedEndColor, pressedOrientation, pressedGradientType, pressedRadialCenterX, pressedRadialCenterY, pressedRadialRadius, pressedWidth, pressedHeight, pressedMarginLeft, pressedMarginTop, pressedMarginRight, pressedMarginBottom, pressedRingThickness, pressedRingThicknessRatio, pressedRingInnerRadius, pressedRingInnerRadiusRatio));
        Drawable selected = pick(selectedDrawable, shape(selectedShapeMode, selectedSolidColor, selectedStrokeColor, selectedStrokeWidth, selectedStrokeDash, selectedStrokeDashGap, selectedRadius, selectedRadiusLT, selectedRadiusLB, selectedRadiusRT, selectedRadiusRB, selectedStartColor, selectedCenterColor, selectedEndColor, selectedOrientation, selectedGradientType, selectedRadialCenterX, selectedRadialCenterY, selectedRadialRadius, selectedWidth, selectedHeight, selectedMarginLeft, selectedMarginTop, selectedMarginRight, selectedMarginBottom, selectedRingThickness, selectedRingThicknessRatio, selectedRingInnerRadius, selectedRingInnerRadiusRatio));
        // With no state-specific drawable the normal one is set directly, with no
        // StateListDrawable; if normal is null too, the view keeps whatever background it already
        // had.
        if (checked == null && checkable == null && enabled == null && focused == null && pressed == null && selected == null) {
            if (normal != null) {
                view.setBackground(normal);
            }
            return;
        }
        // StateListDrawable shows the first entry whose states all match, so this order is the
        // priority: a view that is both pressed and selected shows the pressed drawable. Enabled
        // comes late because most views are enabled; placed earlier it would hide every entry
        // after it.
        StateListDrawable list = new StateListDrawable();
        add(list, android.R.attr.state_pressed, pressed);
        add(list, android.R.attr.state_selected, selected);
        add(list, android.R.attr.state_checked, checked);
        add(list, android.R.attr.state_focused, focused);
        add(list, android.R.attr.state_checkable, checkable);
        add(list, android.R.attr.state_enabled, enabled);
        // The empty state set matches any view, so it has to be last as the fallback. Without a
        // normal drawable a view matching no entry shows no background.
        if (normal != null) {
            list.addState(new int[0], normal);
        }
        view.setBackground(list);
    }

    /**
     * Leaves out a state that has nothing set, instead of adding a null drawable.
     */
    private static void add(StateListDrawable list, int state, Drawable drawable) {
        if (drawable != null) {
            list.addState(new int[]{state}, drawable);
        }
    }

    private static Drawable pick(Drawable given, Drawable built) {
        return given != null ? given : built;
    }

    private static Drawable shape(int shapeMode, Integer solidColor, int strokeColor, float strokeWidth, float strokeDash, float strokeDashGap, float radius, float radiusLT, float radiusLB, float radiusRT, float radiusRB, Integer startColor, Integer centerColor, Integer endColor, int orientation, int gradientType, Float radialCenterX, Float radialCenterY, float radialRadius, float width, float height, float marginLeft, float marginTop, float marginRight, float marginBottom, float ringThickness, float ringThicknessRatio, float ringInnerRadius, float ringInnerRadiusRatio) {
        // A gradient needs a start or an end colour; a centre colour alone does not make one.
        boolean gradient = startColor != null || endColor != null;
        // Returns null when nothing visible is set, so the caller can leave the state out. Stroke
        // colour, dash, orientation, ring and margin values don't count here: a group with only a
        // margin still gives null.
        if (shapeMode == 0 && solidColor == null && strokeWidth <= 0 && radius <= 0 && radiusLT <= 0 && radiusLB <= 0
                && radiusRT <= 0 && radiusRB <= 0 && !gradient && width <= 0 && height <= 0) {
            return null;
        }
        GradientDrawable d = new GradientDrawable();
        // shapeMode goes straight to setShape, so it must be a GradientDrawable shape constant; 0
        // is RECTANGLE.
        d.setShape(shapeMode);
        if (gradient) {
            // A missing start colour becomes 0 (transparent) and a missing end repeats the start,
            // so start red with no end gives a flat red fill.
            int start = startColor != null ? startColor : 0;
            int end = endColor != null ? endColor : start;
            d.setColors(centerColor != null ? new int[]{start, centerColor, end} : new int[]{start, end});
            GradientDrawable.Orientation[] orientations = GradientDrawable.Orientation.values();
            // orientation is an index into Orientation.values(), clamped to its range: -3 gives
            // TOP_BOTTOM and 99 gives TL_BR.
            d.setOrientation(orientations[Math.max(0, Math.min(orientation, orientations.length - 1))]);
            // gradientType is passed as is: GradientDrawable's LINEAR_GRADIENT is 0,
            // RADIAL_GRADIENT 1, SWEEP_GRADIENT 2.
            d.setGradientType(gradientType);
            if (radialCenterX != null || radialCenterY != null) {
                // Setting either centre coordinate sets both, the other taking the middle, 0.5.
                d.setGradientCenter(radialCenterX != null ? radialCenterX : 0.5f, radialCenterY != null ? radialCenterY : 0.5f);
            }
            // The radius is set for every gradient type; GradientDrawable uses it only for radial
            // gradients.
            d.setGradientRadius(radialRadius);
        } else if (solidColor != null) {
            d.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            // The width is rounded to whole pixels, 1.5 giving 2. A dash of 0 draws an unbroken
            // line.
            d.setStroke(Math.round(strokeWidth), strokeColor, strokeDash, strokeDashGap);
        }
        // Per-corner radii win over radius, and any corner left unset takes radius: radius 8 with
        // radiusLT 16 gives 16 at top-left and 8 at the other three. setCornerRadii takes x,y
        // pairs in the order top-left, top-right, bottom-right, bottom-left, hence each value
        // twice.
        if (radiusLT > 0 || radiusLB > 0 || radiusRT > 0 || radiusRB > 0) {
            float lt = radiusLT > 0 ? radiusLT : radius, rt = radiusRT > 0 ? radiusRT : radius;
            float rb = radiusRB > 0 ? radiusRB : radius, lb = radiusLB > 0 ? radiusLB : radius;
            d.setCornerRadii(new float[]{lt, lt, rt, rt, rb, rb, lb, lb});
        } else if (radius > 0) {
            d.setCornerRadius(radius);
        }
        if (width > 0 || height > 0) {
            // -1 leaves that dimension without an intrinsic size: width 40 alone gives 40 by -1.
            d.setSize(width > 0 ? Math.round(width) : -1, height > 0 ? Math.round(height) : -1);
        }
        // These ring setters exist only from API 29, so on older devices the ring values are
        // dropped and the ring keeps GradientDrawable's defaults.
        if (shapeMode == GradientDrawable.RING && Build.VERSION.SDK_INT >= 29) {
            if (ringThickness > 0) {
                d.setThickness(Math.round(ringThickness));
            }
            if (ringThicknessRatio > 0) {
                d.setThicknessRatio(ringThicknessRatio);
            }
            if (ringInnerRadius > 0) {
                d.setInnerRadius(Math.round(ringInnerRadius));
            }
            if (ringInnerRadiusRatio > 0) {
                d.setInnerRadiusRatio(ringInnerRadiusRatio);
            }
        }
        // Margins are kept outside the shape, so the shape draws inset from the view's edges;
        // fractions round to whole pixels.
        if (marginLeft > 0 || marginTop > 0 || marginRight > 0 || marginBottom > 0) {
            return new InsetDrawable(d, Math.round(marginLeft), Math.round(marginTop), Math.round(marginRight), Math.round(marginBottom));
        }
        return d;
    }
}
