/*
 * Checks that the receiver declared in the manifest turns a multi-part SMS_RECEIVED broadcast into
 * exactly one local "otp" broadcast. That broadcast's "message" extra joins the parts, each ending
 * in a line break. pdu builds the raw parts that the platform's SMS intent carries, and a
 * LocalBroadcastManager listener records what the app passes on.
 */
package eu.selvinia.client.receivers;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import eu.selvinia.client.AppTestBase;

import static org.junit.Assert.assertEquals;

public class SmsReceiverTest extends AppTestBase {

    /** One SMS-DELIVER part as the radio hands it over (3GPP 23.040): from 1234, UCS-2 text. */
    static byte[] pdu(String text) {
        // The text is encoded as UTF-16BE, two bytes per character here. Its byte count is the
        // last byte of the fixed header written next.
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {0x00, 0x04, 0x04, (byte) 0x81, 0x21, 0x43, 0x00, 0x08,
                0x52, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00, (byte) body.length});
        out.writeBytes(body);
        return out.toByteArray();
    }

    @Test
    public void anIncomingSmsIsHandedOnAsOneOtpBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        // Registered with LocalBroadcastManager, so only in-process local broadcasts with the
        // "otp" action reach this listener.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getStringExtra("message"));
            }
        }, new IntentFilter("otp"));
        // Delivered through the manifest's receiver, as the phone delivers a two-part message
        app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[] {pdu("Your code is "), pdu("4711")}));
        // Runs the queued deliveries: first the system broadcast to the manifest receiver, then
        // the local one it sends.
        ShadowLooper.idleMainLooper();
        // Two parts must yield one broadcast, and each part is followed by "\r\n".
        assertEquals(List.of("Your code is \r\n4711\r\n"), heard);
    }
}
