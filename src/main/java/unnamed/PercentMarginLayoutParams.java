/*
 * Margin layout params that, besides the standard margins read from the XML attributes, keep a
 * PercentLayoutInfo obtained from ViewHelper.parsePercentLayoutInfo on the same context and
 * attributes and return it unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class PercentMarginLayoutParams extends ViewGroup.MarginLayoutParams implements PercentLayoutParams {
    private final PercentLayoutInfo percentLayoutInfo;

    public PercentMarginLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.percentLayoutInfo = ViewHelper.parsePercentLayoutInfo(context, attrs);
    }

    @Override
    public PercentLayoutInfo getPercentLayoutInfo() {
        return percentLayoutInfo;
    }
}
