/*
 * Builds a CardView in a Robolectric application, themed with AppTheme and styled as
 * CardView.Dark. It checks that the view's background color and corner radius equal the cardview
 * library's own dark color and default radius, so the resource IDs the code is compiled against
 * match the resource table loaded at run time.
 */
package com.mitavio.yyh;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardViewResourcesTest {

    /** The shipped androidx/cardview/R.java must agree with the linked resource table. */
    @Test
    public void cardViewStyledThroughShippedRTakesItsAttributes() {
        Context app = RuntimeEnvironment.getApplication();
        Context themed = new ContextThemeWrapper(app, R.style.AppTheme);
        AttributeSet attrs = Robolectric.buildAttributeSet().setStyleAttribute("@style/CardView.Dark").build();
        CardView card = new CardView(themed, attrs);
        assertEquals(app.getColor(androidx.cardview.R.color.cardview_dark_background),
                card.getCardBackgroundColor().getDefaultColor());
        // Radius is a float in pixels, so it is compared within 0.01.
        assertEquals(app.getResources().getDimension(androidx.cardview.R.dimen.cardview_default_radius),
                card.getRadius(), 0.01f);
    }
}
