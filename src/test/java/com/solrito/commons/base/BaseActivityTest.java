/*
 * Builds a minimal screen on BaseActivity with its own model and presenter types and starts it
 * through Robolectric. It checks the wiring the base class sets up, then checks that a bus event
 * reaches the screen before it is destroyed but not after.
 */
package com.solrito.commons.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.solrito.commons.base.eventBus.EventBusUtils;
import com.solrito.commons.base.eventBus.EventMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import mvp.BaseModel;
import mvp.BasePresenter;

/** A screen on BaseActivity gets its presenter and model from its type arguments and hears the event bus while alive. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class NoteModel implements BaseModel {
    }

    public static class NotePresenter extends BasePresenter<NoteActivity, NoteModel> {
    }

    public static class NoteActivity extends BaseActivity<NotePresenter, NoteModel> {
        /**
         * Holds the last event onEventBus got, so the test can see whether a post was delivered.
         */
        EventMessage<?> received;
        /**
         * Only initData sets this, so it proves the base class called initData during setup.
         */
        boolean dataLoaded;

        @Override
        public View createView() {
            return new FrameLayout(this);
        }

        @Override
        public void initView2() {
            // The test later expects the presenter's data to be this screen and its extra to be
            // the model passed here.
            presenter.setData(this, model);
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            dataLoaded = true;
        }

        @Override
        protected boolean isEventBusEnabled() {
            return true;
        }

        @Override
        protected void onEventBus(EventMessage event) {
            received = event;
        }
    }

    @Test
    public void screenIsWiredToItsPresenterAndTheEventBus() {
        // setup() runs the whole create, start and resume sequence, so every lifecycle hook of the
        // base class has run before the checks.
        ActivityController<NoteActivity> controller = Robolectric.buildActivity(NoteActivity.class).setup();
        NoteActivity screen = controller.get();

        assertNotNull(screen.presenter);
        assertNotNull(screen.model);
        assertSame(screen, screen.presenter.activity);
        assertSame(screen, screen.presenter.data);
        assertSame(screen.model, screen.presenter.extra);
        assertEquals(true, screen.dataLoaded);
        assertSame(screen, ActivityStack.getInstance().currentActivity());

        // received is read right after this line, so the test expects delivery to finish before
        // post returns.
        EventBusUtils.post(new EventMessage<>("order_list_update", 3));
        assertEquals("order_list_update", screen.received.getTag());
        assertEquals(3, screen.received.getData());

        controller.destroy();
        // Cleared after destroy, so any later delivery would show up as non-null and fail the next
        // check.
        screen.received = null;
        EventBusUtils.post(new EventMessage<>("order_list_update", 4));
        assertNull(screen.received);
    }
}
