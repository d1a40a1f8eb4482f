/*
 * Plays the host's side for the tests and for a manual run. launch opens the app as the launcher
 * would and follows it to the activity it hands over to; settle drains the main looper and cancels
 * pending screens; messagesTo, lastMessageTo and logsOf read back what reached Unity or a log tag.
 * run launches once, then takes each line of the calls file in turn: it parses the line, resolves
 * the class and method by name, invokes it on the receiver that target picks, and settles before
 * the next line.
 */
package com.ixtefen.thumbage.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start: does the Android and Unity hosts' part. It launches the app as the launcher does, then
 * makes the calls of the file that the system property "calls" names, one a line, as Unity's
 * scripts do. Run it with: mvn test -Dtest=UnityHost -Dcalls=src/test/resources/sample-calls.txt
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    /**
     * A word is either a single-quoted run, kept without its quotes and possibly containing
     * spaces, or a run of non-space characters; a quoted word cannot hold a quote.
     */
    private static final Pattern ARGUMENT = Pattern.compile("'([^']*)'|(\\S+)");

    /** Launches AutoStartActivity with the launcher's intent and the account extras given, and follows it to the activity it opens. */
    public static Activity launch(String openId, String authToken) throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), AutoStartActivity.class.getName());
        // The extras are added only when both are given, so passing just one launches signed out.
        if (openId != null && authToken != null) {
            intent.putExtra("openid", openId).putExtra("authtoken", authToken);
        }
        AutoStartActivity start = Robolectric.buildActivity(AutoStartActivity.class, intent).setup().get();
        // Idling for the stay period lets the delayed hand-over run. The next activity is then
        // taken from the shadow and built with that same intent, so extras such as the account
        // reach it; if nothing was started, reading .intent throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start.getStayPeriod()));
        Intent next = shadowOf(start).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    /** The messages sent to Unity's object and method, such as "GOPULogin._SetLoginResult", oldest first. */
    public static List<String> messagesTo(String objectMethod) {
        List<String> messages = new ArrayList<String>();
        for (String message : logsOf("UnitySendMessage")) {
            // The space after the name keeps a shorter name from matching a longer one. For
            // example, "GOPULogin._SetLoginResult {...}" asked for as GOPULogin._SetLoginResult
            // yields "{...}".
            if (message.startsWith(objectMethod + " ")) {
                messages.add(message.substring(objectMethod.length() + 1));
            }
        }
        return messages;
    }

    /** The log messages with the tag, oldest first. */
    public static List<String> logsOf(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The last message sent to Unity's object and method. */
    public static String lastMessageTo(String objectMethod) {
        List<String> messages = messagesTo(objectMethod);
        return messages.get(messages.size() - 1);
    }

    /** Idles the main looper and answers each screen started for a result with RESULT_CANCELED. */
    public static void settle(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started;
        // A canceled result can open another screen, so the looper is idled after each one and the
        // loop repeats until none is pending.
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Activity activity = launch(System.getProperty("openid"), System.getProperty("authtoken"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null) {
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
        }
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            System.out.println("call: " + line);
            try {
                call(activity, line);
            } catch (InvocationTargetException e) {
                // The invoked method's own exception is printed, unwrapped from the reflection
                // wrapper, while lookup and parse errors fall to the next catch. Either way the
                // run settles and goes on to the next line.
                System.out.println("threw: " + Log.getStackTraceString(e.getCause()));
            } catch (Exception e) {
                System.out.println("threw: " + Log.getStackTraceString(e));
            }
            settle(activity);
        }
    }

    /** Calls "Class.method arg…" by name, on the running activity, through getInstance(), statically or on a new instance, and prints what it returns. */
    private static void call(Activity activity, String line) throws Exception {
        List<String> words = new ArrayList<String>();
        Matcher matcher = ARGUMENT.matcher(line);
        while (matcher.find()) {
            words.add(matcher.group(1) != null ? matcher.group(1) : matcher.group(2));
        }
        // The first word is Class.method, split at its last dot: "GOPUMethods.GOPUPurchase 123 7"
        // gives class GOPUMethods, method GOPUPurchase and the arguments 123 and 7.
        String name = words.remove(0);
        Class<?> type = pluginClass(name.substring(0, name.lastIndexOf('.')));
        // The first public method, inherited ones included, with that name and argument count is
        // used. getMethods has no set order, so the choice between same-count overloads is not
        // fixed.
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name.substring(name.lastIndexOf('.') + 1))
                    && method.getParameterCount() == words.size()) {
                Object[] arguments = new Object[words.size()];
                for (int i = 0; i < arguments.length; i++) {
                    Class<?> parameter = method.getParameterTypes()[i];
                    // Only int and long parameters are parsed, and a non-number throws
                    // NumberFormatException; every other parameter receives the word as a String.
                    arguments[i] = parameter == int.class ? Integer.valueOf(words.get(i))
                            : parameter == long.class ? Long.valueOf(words.get(i)) : words.get(i);
                }
                Object result = method.invoke(target(type, method, activity), arguments);
                if (method.getReturnType() != void.class) {
                    System.out.println("returned: " + result);
                }
                return;
            }
        }
        throw new NoSuchMethodException(line);
    }

    private static Class<?> pluginClass(String simpleName) throws ClassNotFoundException {
        try {
            // The plugin package is tried first, so a simple name found in both packages resolves
            // there.
            return Class.forName("com.ixtefen.unity.plugin." + simpleName);
        } catch (ClassNotFoundException e) {
            return Class.forName("com.ixtefen.thumbage.activity." + simpleName);
        }
    }

    private static Object target(Class<?> type, Method method, Activity activity) throws Exception {
        if (Modifier.isStatic(method.getModifiers())) {
            return null;
        }
        // Instance methods run on the activity when it has that type, else on getInstance(), else
        // on a new no-argument instance that keeps nothing between lines.
        if (type.isInstance(activity)) {
            return activity;
        }
        try {
            return type.getMethod("getInstance").invoke(null);
        } catch (NoSuchMethodException e) {
            return type.getConstructor().newInstance();
        }
    }
}
