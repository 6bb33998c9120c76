/*
 * Holds a rectangle's corner radius, position, size and reversed flag in one of two forms, chosen
 * by the constructor and recorded in type. Type 0 builds RectangleContent and gives a
 * position-and-size text form. Any other type builds AltRectangleContent and uses Object's default
 * text.
 */
package app.shape.model;

import app.anim.keyframes.AnimatableValue;
import app.anim.keyframes.BezierKeyframeList;
import app.anim.keyframes.KeyframeSource;
import app.anim.keyframes.TypedKeyframeList;

import app.net.form.AltRectangleContent;
import app.net.form.RectangleContent;
import com.airbnb.lottie.animation.content.Content;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class RectangleShapeModel implements ContentModel {
    public final int type;
    public final BezierKeyframeList cornerRadius;
    public final KeyframeSource position;
    /**
     * Held as Object because the two constructors store different types here: an AnimatableValue
     * for type 1 and a TypedKeyframeList for type 0.
     */
    public final Object size;
    public final boolean reversed;

    /**
     * Type 1 form: arguments go corner radius, position, size, and the position list is stored in
     * the KeyframeSource field.
     */
    public RectangleShapeModel(String str, BezierKeyframeList cornerRadius, BezierKeyframeList position, AnimatableValue size, boolean reversed) {
        this.type = 1;
        this.cornerRadius = cornerRadius;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
    }

    /**
     * Type 0 form: arguments go position, size, corner radius, so the two overloads differ in
     * argument order as well as in parameter types.
     */
    public RectangleShapeModel(String str, KeyframeSource position, TypedKeyframeList size, BezierKeyframeList cornerRadius, boolean reversed) {
        this.type = 0;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }

    @Override
    public final Content createContent(LottieDrawable observeUnitsCoroutine, com.airbnb.lottie.LottieComposition composition, BaseLayer getLaunchCountForReviewUseCase) {
        // Any type other than 0 falls to the default branch; only the constructors set type, so in
        // practice that branch means type 1.
        switch (this.type) {
            case 0:
                return new RectangleContent(observeUnitsCoroutine, getLaunchCountForReviewUseCase, this);
            default:
                return new AltRectangleContent(observeUnitsCoroutine, getLaunchCountForReviewUseCase, this);
        }
    }

    public final String toString() {
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder("RectangleShape{position=");
                sb.append(this.position);
                sb.append(", size=");
                // This cast runs only in the type 0 branch, where size came from the
                // TypedKeyframeList constructor.
                sb.append((KeyframeSource) this.size);
                sb.append("}");
                return sb.toString();
            default:
                // Type 1 uses Object.toString, which gives the class name and hash rather than
                // field values.
                return super.toString();
        }
    }
}
