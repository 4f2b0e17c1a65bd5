/*
 * Reads the generated data binding mapper's private layout table by reflection and inflates every
 * layout id in it through DataBindingUtil inside a set-up activity. Each layout that yields no
 * binding or throws is recorded by its resource entry name, and one assertion at the end reports
 * all of them together.
 */
package com.rennevan.gogoal.databinding;

import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevan.gogoal.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Each layout that the app's data binding mapper names inflates through its binding class (its tags and bound views in place). */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void eachMappedLayoutInflatesThroughItsBinding() throws Exception {
        // The table's keys are the layout resource ids; its values are not read here.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // An activity of the app's theme: some layouts hold a <fragment>.
        AppCompatActivity context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> failed = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            String name = context.getResources().getResourceEntryName(layouts.keyAt(i));
            try {
                // A FrameLayout parent is passed with attach set to false, so the root's layout
                // params are resolved without adding it anywhere; a null result means the id has
                // no binding class.
                if (DataBindingUtil.inflate(LayoutInflater.from(context), layouts.keyAt(i), new FrameLayout(context), false) == null) {
                    failed.add(name + ": no binding");
                }
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        // The message reads like "2 of 40 [...]", so one run lists every broken layout instead of
        // stopping at the first.
        assertTrue(failed.size() + " of " + layouts.size() + " " + failed, failed.isEmpty());
    }
}
