/*
 * Receives incoming SMS broadcasts and joins the bodies of all message parts in one broadcast into
 * a single string, each body followed by CRLF. It then rebroadcasts that string within the app
 * under the action "otp" with the extra "message".
 */
package eu.selvinia.client.receivers;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

public class SMSBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The "pdus" extra holds one byte array per message part.
            final Object[] pdusObj = (Object[]) bundle.get("pdus");
            SmsMessage[] sms = new SmsMessage[pdusObj.length];
            String message = "";
            // Example: parts with bodies "ab" and "cd" give "ab\r\ncd\r\n".
            for (int i = 0; i < sms.length; i++) {
                sms[i] = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                message = message + sms[i].getMessageBody();
                message = message + "\r\n";
                sms[i].getOriginatingAddress();
            }

            // Hands the joined text to in-app receivers of the "otp" action
            Intent newintent = new Intent("otp");
            newintent.putExtra("message", message);
            // LocalBroadcastManager delivers only to receivers registered with it in this app's
            // process.
            LocalBroadcastManager.getInstance(context).sendBroadcast(newintent);
        }
    }

}
