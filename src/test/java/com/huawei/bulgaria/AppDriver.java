package com.huawei.bulgaria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import com.huawei.bulgaria.components.auth.SplashScreenActivity;
import com.huawei.bulgaria.components.more.onboarding.OnboardingActivity;
import com.huawei.bulgaria.data.enums.Language;

import com.huawei.bulgaria.ws.ServiceEndpoints;
import com.squareup.picasso.PicassoProvider;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/** Hosts the app as Android would under Robolectric: starts activities the app asks for and runs its main looper. */
public final class AppDriver {

    private AppDriver() {
    }

    /** The backend stand-in around each test: started before it, stopped after it. */
    public static final class Backend extends ExternalResource {
        private final boolean english;
        private BackendStandIn server;

        /** english: as backend, with English chosen; otherwise as start, a fresh start in Bulgarian. */
        public Backend(boolean english) {
            this.english = english;
        }

        @Override
        protected void before() throws Exception {
            server = english ? backend(0) : start(0);
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** As start, with English chosen: the tests read English texts. */
    public static BackendStandIn backend(int port) throws Exception {
        BackendStandIn server = start(port);
        // stored as the app's language switch stores it; a fresh start is in Bulgarian
        BaseApplication.getBaseComponent().getSharedPreferencesManager().setLocale(Language.EN.getLocaleCode());
        return server;
    }

    /** The backend stand-in on the given port (0: any free one), with the app pointed at it. */
    public static BackendStandIn start(int port) throws Exception {
        midday();
        freshWorkManager();
        // ButterKnife ignores clicks until a runnable it posted runs; an earlier test's reset looper dropped it
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Android installs the providers of the manifest; Robolectric leaves that to its host
        Robolectric.setupContentProvider(PicassoProvider.class, "com.huawei.bulgaria.com.squareup.picasso");
        BackendStandIn server = BackendStandIn.start(port);
        ServiceEndpoints.init(server.address());
        return server;
    }

    /**
     * Puts this JVM in a time zone where it is now around noon, once per run, so that the app and the stand-in
     * (both on the clock) keep today's programmes and matches on today whenever the tests run.
     */
    private static void midday() {
        if (System.getProperty("appdriver.zone") == null) {
            int offset = 12 - ZonedDateTime.now(ZoneOffset.UTC).getHour();
            String zone = String.format(Locale.ROOT, "GMT%+03d:00", offset > 14 ? offset - 24 : offset);
            System.setProperty("appdriver.zone", zone);
            System.setProperty("user.timezone", zone);
        }
        TimeZone.setDefault(TimeZone.getTimeZone(System.getProperty("appdriver.zone")));
    }

    /** Runs the main looper for the given time, letting the app's io threads answer meanwhile. */
    public static void run(long millis) throws InterruptedException {
        for (long step = 0; step < millis; step += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates, starts and resumes the activity the app started last, or returns null when it started none. */
    public static Activity next() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The login as a user does it: splash, login as demo, OK on the subscriber dialog (first subscriber), the named
     * profile with its PIN, Skip on the onboarding when it shows. Returns the screen reached (MainActivity).
     */
    public static Activity signIn(String profileName, String pin) throws Exception {
        return signIn(profileName, pin, false);
    }

    /** The login as demo with OK on the subscriber dialog (first subscriber): returns the profile picker it opens. */
    public static Activity profilePicker(boolean rememberMe) throws Exception {
        Activity login = logIn("demo", "demo1234", rememberMe);
        dialog(login).findViewById(R.id.ok_button).performClick();
        run(2000);
        Activity picker = next();
        run(1000);
        return picker;
    }

    /** As signIn, with remember-me ticked or not. */
    public static Activity signIn(String profileName, String pin, boolean rememberMe) throws Exception {
        Activity picker = profilePicker(rememberMe);
        pick(picker, profileName).setText(pin);
        picker.findViewById(R.id.enter_button).performClick();
        run(2000);
        Activity screen = next();
        if (screen instanceof OnboardingActivity) {
            screen.findViewById(R.id.tvSkip).performClick();
            run(500);
            screen = next();
        }
        run(1500);
        return screen;
    }

    /** The login as demo choosing the second subscriber, whose device limit is full: returns the login screen. */
    public static Activity logInToSecondSubscriber() throws Exception {
        Activity login = logIn("demo", "demo1234", false);
        Dialog services = dialog(login);
        ((RecyclerView) services.findViewById(R.id.service_recycler_view)).getChildAt(1).performClick();
        run(100);
        services.findViewById(R.id.ok_button).performClick();
        run(2000);
        return login;
    }

    /**
     * On the login screen's device-limit dialog (the second subscriber's): replaces its third device, then skips the
     * onboarding of the subscriber's only profile. Returns the screen reached (MainActivity).
     */
    public static Activity replaceDevice(Activity login) throws Exception {
        Dialog devices = dialog(login);
        ((RecyclerView) devices.findViewById(R.id.rvDevices)).getChildAt(2).performClick();
        run(100);
        devices.findViewById(R.id.ok_button).performClick();
        run(3000);
        next().findViewById(R.id.tvSkip).performClick();
        run(500);
        Activity main = next();
        run(1500);
        return main;
    }

    /** Taps the named profile's avatar on the profile picker; returns the PIN field. */
    public static EditText pick(Activity picker, String name) throws InterruptedException {
        RecyclerView avatars = picker.findViewById(R.id.avatar_recycler_view);
        for (int i = 0; i < avatars.getChildCount(); i++) {
            if (texts(avatars.getChildAt(i)).contains(name)) {
                avatars.getChildAt(i).performClick();
            }
        }
        run(100);
        return picker.findViewById(R.id.pin_edit_text);
    }

    /** The dialog fragment the activity shows on top, or null. */
    public static Dialog dialog(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return ((DialogFragment) fragment).getDialog();
            }
        }
        return null;
    }

    /** The text of the activity's TextView with the given id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts the screen shows, in view-tree order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts a view and its children show, in view-tree order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * From the launcher to the login screen: types the user and password, ticks remember-me when asked, taps Log in
     * and lets the login run. Returns the login screen.
     */
    public static Activity logIn(String user, String password, boolean rememberMe) throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        run(2500);
        Activity login = next();
        ((EditText) login.findViewById(R.id.email_edit_text)).setText(user);
        ((EditText) login.findViewById(R.id.password_edit_text)).setText(password);
        ((CheckBox) login.findViewById(R.id.remember_me_check_box)).setChecked(rememberMe);
        login.findViewById(R.id.log_in_button).performClick();
        run(2000);
        return login;
    }

    /** Every row of a list as the app binds it, scrolled into view or not: each row's texts joined by spaces. */
    @SuppressWarnings("unchecked")
    public static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(String.join(" ", texts(holder.itemView)));
        }
        return rows;
    }

    /** The screen the main activity's visible tab shows: the top fragment of its navigation host. */
    public static Fragment shown(Activity main) {
        for (Fragment host : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (host instanceof NavHostFragment && !host.isHidden()) {
                List<Fragment> screens = host.getChildFragmentManager().getFragments();
                return screens.isEmpty() ? null : screens.get(screens.size() - 1);
            }
        }
        return null;
    }

    /** Taps a row of a screen (a Settings entry) and returns the activity it starts, once loaded. */
    public static Activity entry(Activity screen, int row) throws Exception {
        screen.findViewById(row).performClick();
        run(500);
        Activity opened = next();
        run(2000);
        return opened;
    }

    /** Picks the toolbar menu item and returns the activity the app started for it (null: none). */
    public static Activity menu(Activity activity, int itemId) throws Exception {
        shadowOf(activity).clickMenuItem(itemId);
        run(1500);
        return next();
    }

    /** The row of a list that shows the given text, or null. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view around the shown text under root; false when no such text shows. */
    public static boolean clickText(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view != null && view.performClick();
    }

    /** The shown TextView under root with the given text, or null. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds, for at most the given time; returns the condition. */
    public static boolean until(BooleanSupplier condition, long millis) throws InterruptedException {
        for (long waited = 0; !condition.getAsBoolean() && waited < millis; waited += 100) {
            run(100);
        }
        return condition.getAsBoolean();
    }

    /** Live TV tab, then the named channel's row of the guide: its details open in the tab with their programmes. */
    public static void openChannel(Activity main, String channel) throws InterruptedException {
        main.findViewById(R.id.live_tv_button).performClick();
        until(() -> find(main.findViewById(R.id.epg_channels), channel) != null, 10000);
        clickText(main.findViewById(R.id.epg_channels), channel);
        until(() -> {
            RecyclerView list = main.findViewById(R.id.details_program_recycler_view);
            return list != null && list.getChildCount() > 0;
        }, 10000);
        run(1000);
    }

    /**
     * Drops the WorkManager an earlier test of this JVM set up (a static singleton bound to that test's application),
     * so the app under test sets up its own from its Configuration.Provider, as at a process start.
     */
    private static void freshWorkManager() {
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
    }
}
