/*
 * Copies the generated percent-layout styleable array and its attribute indices into static
 * fields, giving one place to read the width, height, margin and aspect-ratio percent attributes.
 */
package unnamed;

import se.synenia.media.reader.R;

public final class PercentStyleable {
    /**
     * The attribute array to pass to obtainStyledAttributes; each int constant below is an index
     * into the TypedArray that call returns.
     */
    public static final int[] PercentLayout_Layout = R.styleable.PercentLayout_Layout;
    public static final int PercentLayout_Layout_layout_widthPercent = R.styleable.PercentLayout_Layout_layout_widthPercent;
    public static final int PercentLayout_Layout_layout_heightPercent = R.styleable.PercentLayout_Layout_layout_heightPercent;
    /**
     * Index for the overall margin percent, listed apart from the per-side margin indices that
     * follow.
     */
    public static final int PercentLayout_Layout_layout_marginPercent = R.styleable.PercentLayout_Layout_layout_marginPercent;
    public static final int PercentLayout_Layout_layout_marginLeftPercent = R.styleable.PercentLayout_Layout_layout_marginLeftPercent;
    public static final int PercentLayout_Layout_layout_marginTopPercent = R.styleable.PercentLayout_Layout_layout_marginTopPercent;
    public static final int PercentLayout_Layout_layout_marginRightPercent = R.styleable.PercentLayout_Layout_layout_marginRightPercent;
    public static final int PercentLayout_Layout_layout_marginBottomPercent = R.styleable.PercentLayout_Layout_layout_marginBottomPercent;
    public static final int PercentLayout_Layout_layout_marginStartPercent = R.styleable.PercentLayout_Layout_layout_marginStartPercent;
    public static final int PercentLayout_Layout_layout_marginEndPercent = R.styleable.PercentLayout_Layout_layout_marginEndPercent;
    public static final int PercentLayout_Layout_layout_aspectRatio = R.styleable.PercentLayout_Layout_layout_aspectRatio;

    /**
     * Private constructor, so the class serves only as a holder of static fields.
     */
    private PercentStyleable() {
    }
}
