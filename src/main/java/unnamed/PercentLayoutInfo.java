package unnamed;

import android.view.ViewGroup;

/**
 * A negative value means the attribute was not given.
 */
public class PercentLayoutInfo {
    public final PreservedMarginLayoutParams preserved = new PreservedMarginLayoutParams(0, 0);
    public float widthPercent = -1.0f;
    public float heightPercent = -1.0f;
    public float leftMarginPercent = -1.0f;
    public float topMarginPercent = -1.0f;
    public float rightMarginPercent = -1.0f;
    public float bottomMarginPercent = -1.0f;
    public float startMarginPercent = -1.0f;
    public float endMarginPercent = -1.0f;
    public float aspectRatio = -1.0f;

    /**
     * Saves the given size, then sets the percent sizes. The aspect ratio sizes a side that has
     * neither a percent nor a size of its own (0) from the other side.
     */
    public void fillLayoutParams(ViewGroup.LayoutParams params, int widthHint, int heightHint) {
        preserved.width = params.width;
        preserved.height = params.height;
        boolean widthFree = widthPercent < 0.0f && params.width == 0;
        boolean heightFree = heightPercent < 0.0f && params.height == 0;
        if (widthPercent >= 0.0f) {
            params.width = Math.round(widthHint * widthPercent);
        }
        if (heightPercent >= 0.0f) {
            params.height = Math.round(heightHint * heightPercent);
        }
        if (aspectRatio >= 0.0f) {
            if (widthFree) {
                params.width = Math.round(params.height * aspectRatio);
                preserved.widthFromAspectRatio = true;
            }
            if (heightFree) {
                params.height = Math.round(params.width / aspectRatio);
                preserved.heightFromAspectRatio = true;
            }
        }
    }
}
