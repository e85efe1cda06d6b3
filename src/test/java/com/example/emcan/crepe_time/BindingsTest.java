/*
 * Checks the generated view-binding classes of four fragment layouts. assertAllBound reflects over
 * a binding's public non-static fields and requires every one to be non-null, so a view dropped
 * from a layout fails the test. The first test also checks that dish_photo inflates as
 * Rounded_image_corners. The second binds empty containers and expects a NullPointerException
 * whose message names the missing id.
 */
package com.example.emcan.crepe_time;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.example.emcan.crepe_time.activities.MainActivity;
import com.example.emcan.crepe_time.databinding.FragmentConfirmOrderBinding;
import com.example.emcan.crepe_time.databinding.FragmentDishFragmentsBinding;
import com.example.emcan.crepe_time.databinding.FragmentDishPhotosBinding;
import com.example.emcan.crepe_time.databinding.FragmentEditAccountBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private static void assertAllBound(ViewBinding binding) throws IllegalAccessException {
        assertNotNull(binding.getRoot());
        // getFields returns public fields only, inherited ones included. Static fields are skipped
        // so that only the view references are checked.
        for (Field field : binding.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                assertNotNull(field.getName(), field.get(binding));
            }
        }
    }

    @Test
    public void eachBindingInflatesWithEveryView() throws IllegalAccessException {
        // The activity supplies a themed inflater that all four layouts share.
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        assertAllBound(FragmentConfirmOrderBinding.inflate(inflater));
        assertAllBound(FragmentDishFragmentsBinding.inflate(inflater));
        assertAllBound(FragmentDishPhotosBinding.inflate(inflater));
        assertAllBound(FragmentEditAccountBinding.inflate(inflater));
        assertEquals(Rounded_image_corners.class, FragmentDishPhotosBinding.inflate(inflater).dishPhoto.getClass());
    }

    @Test
    public void bindNamesTheMissingView() {
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        try {
            // An empty FrameLayout has no dish_photo, so bind must throw rather than return a
            // binding with a null field.
            FragmentDishPhotosBinding.bind(new FrameLayout(activity));
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.example.emcan.crepe_time:id/dish_photo", e.getMessage());
        }
        try {
            // For this layout the expected message names card.
            FragmentEditAccountBinding.bind(new ScrollView(activity));
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.example.emcan.crepe_time:id/card", e.getMessage());
        }
    }
}
