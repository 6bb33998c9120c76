/*
 * Holds a named list of child shapes with a hidden flag, and builds a ShapeGroupContent for a
 * layer; that content also receives the composition.
 */
package app.shape.model;

import com.airbnb.lottie.animation.content.Content;
import app.net.form.ShapeGroupContent;

import java.util.Arrays;
import java.util.List;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class ShapeGroupModel implements ContentModel {
    public final String name;
    public final List shapes;
    public final boolean hidden;

    /**
     * Unlike most sibling models, this one keeps the name, and it stores the shapes list by
     * reference.
     */
    public ShapeGroupModel(String name, List shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable observeUnitsCoroutine, com.airbnb.lottie.LottieComposition composition, BaseLayer getLaunchCountForReviewUseCase) {
        return new ShapeGroupContent(observeUnitsCoroutine, getLaunchCountForReviewUseCase, this, composition);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShapeGroup{name='");
        sb.append(this.name);
        sb.append("' Shapes: ");
        // Children are printed through toArray and Arrays.toString, so each child's own toString
        // appears inside brackets.
        sb.append(Arrays.toString(this.shapes.toArray()));
        sb.append("}");
        return sb.toString();
    }
}
