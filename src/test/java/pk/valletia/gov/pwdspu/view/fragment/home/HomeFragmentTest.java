/*
 * Hosts HomeFragment in a plain FragmentActivity and checks its controls. The bell starts
 * NotificationActivity, the dial icon starts a dial intent for the number 15, and an error string
 * delivered through a ListenerAdapter shows the no-data view and hides the list.
 */
package pk.valletia.gov.pwdspu.view.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.HomeBinding;
import app.transport.ListenerAdapter;
import pk.valletia.gov.pwdspu.view.activity.notification.NotificationActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void bellOpensNotificationsDialCallsFifteenAndAnErrorShowsTheRetryView() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        // commitNow attaches the fragment at once, and the idle below runs any posted work, so the
        // binding is ready when it is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast assumes the fragment's binding field holds a HomeBinding.
        HomeBinding binding = (HomeBinding) fragment.binding;

        binding.ivNotification.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());

        binding.dialIcon.performClick();
        // ACTION_DIAL only opens the dialer with the number filled in, so the test needs no call
        // permission.
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:15", dial.getDataString());

        // Calls onChanged directly with an error text, as a failed load would, without any network
        // request.
        new ListenerAdapter(fragment, 0).onChanged("Could not load the news");
        assertEquals(View.VISIBLE, binding.tvNoData.getVisibility());
        assertEquals(View.GONE, binding.recyclerView.getVisibility());
    }
}
