/*
 * Tests the Honor and Oppo receive paths and the helpers behind them. Honor messages are sent as
 * bundles to the Messenger bound to HonorMessageService. Oppo messages arrive as intents whose
 * title, content and extra are encrypted and Base64-encoded by the local des helper with
 * PushUtils.desKey. Other tests cover how ApiTaskCall settles its TaskSource, PushUtils.decrypt
 * switching to AES and recording that in decryptTag, and the feedback event when Oppo gets no
 * keys.
 */
package com.melteren.cciced.cciced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.util.Base64;

import com.beltara.pushcore.HonorMessageService;
import com.beltara.pushcore.OppoCompatiblePushService;
import com.beltara.pushcore.OppoPushService;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiStatus;
import unnamed.ApiTaskCall;
import unnamed.ErrorCode;
import unnamed.PushTokenResult;
import unnamed.PushUtils;
import unnamed.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class HonorOppoPushTest {

    @Test
    public void honorMessageSentToTheBoundServiceBecomesDataEvent() throws Exception {
        PluginHarness dart = new PluginHarness();
        HonorMessageService service = Robolectric.buildService(HonorMessageService.class).create().get();
        // Binding with the Honor messaging action returns the IBinder that the Messenger wraps;
        // send then delivers the bundle to the service, whose title and body keys become title and
        // content in the event.
        Messenger messenger = new Messenger(service.onBind(new Intent("com.hihonor.push.action.MESSAGING_EVENT")));
        Message message = Message.obtain();
        Bundle data = new Bundle();
        data.putString("title", "Honor");
        data.putString("body", "says hi");
        message.setData(data);
        messenger.send(message);

        Map<?, ?> event = dart.awaitEvent("data", null);
        assertEquals("Honor", event.get("title"));
        assertEquals("says hi", event.get("content"));
    }

    @Test
    public void apiTaskCallReportsTokenOrErrorStatus() {
        ApiTaskCall call = new ApiTaskCall("push.gettoken", 0);
        call.callback = new TaskSource();
        PushTokenResult token = new PushTokenResult("t");
        // A status code of 0 with a PushTokenResult completes the task with that same object.
        call.onTaskComplete(new ApiStatus(0, "ok"), token);
        assertSame(token, call.callback.result);

        call.callback = new TaskSource();
        // For the token call, a result of any other type fails the task with ERROR_INTERNAL_ERROR
        // even though the status code is 0.
        call.onTaskComplete(new ApiStatus(0, "ok"), "not a token result");
        assertEquals(ErrorCode.ERROR_INTERNAL_ERROR.code, call.callback.error.code);

        ApiTaskCall voidCall = new ApiTaskCall("push.deletetoken", 1);
        voidCall.callback = new TaskSource();
        // An error status fails the task with that status's code and leaves result null.
        voidCall.onTaskComplete(ErrorCode.ERROR_NO_APPID.toStatus(), null);
        assertEquals(ErrorCode.ERROR_NO_APPID.code, voidCall.callback.error.code);
        assertNull(voidCall.callback.result);
    }

    @Test
    public void oppoRegistersAndItsEncryptedMessageBecomesDataEvent() throws Exception {
        PluginHarness dart = new PluginHarness();
        Map<String, Object> config = new HashMap<>();
        config.put("vendor", "oppo");
        config.put("appKey", "key");
        config.put("appSecret", "secret");
        // Both appKey and appSecret are given, so registration must produce a token_ready event
        // for oppo.
        dart.call("initVendor", config);
        String token = (String) dart.awaitEvent("token_ready", "oppo").get("token");
        assertEquals(token, dart.call("getToken", null).get(1));

        Intent intent = new Intent("com.coloros.mcs.action.RECEIVE_MCS_MESSAGE");
        // With type 4103 the intent becomes a data event; with type 4096, tried further down, no
        // data event appears.
        intent.putExtra("type", "4103");
        intent.putExtra("title", des("Oppo title"));
        intent.putExtra("content", des("Oppo content"));
        intent.putExtra("extra", des("{\"k\":1}"));
        Robolectric.buildService(OppoPushService.class, intent).create().startCommand(0, 1);
        Map<?, ?> event = dart.awaitEvent("data", null);
        assertEquals("Oppo title", event.get("title"));
        assertEquals("Oppo content", event.get("content"));
        // The decrypted extra is not parsed as JSON; it arrives as a single string under the data
        // key.
        assertEquals(Collections.singletonMap("data", "{\"k\":1}"), event.get("data"));

        // Events are cleared before each replay so awaitEvent cannot return the earlier data
        // event.
        dart.events.clear();
        intent.putExtra("title", des("Compatible"));
        // The same intent goes to the compatible service with only the title changed, so the event
        // must carry the new title.
        Robolectric.buildService(OppoCompatiblePushService.class, intent).create().startCommand(0, 1);
        assertEquals("Compatible", dart.awaitEvent("data", null).get("title"));
        intent.putExtra("type", "4096");
        dart.events.clear();
        Robolectric.buildService(OppoCompatiblePushService.class, intent).create().startCommand(0, 1);
        // awaitEvent returns null after about two seconds of polling when no matching event
        // arrives.
        assertNull(dart.awaitEvent("data", null));
    }

    @Test
    public void decryptFallsBackFromDesToAesAndKeepsAes() throws Exception {
        // Clears the recorded cipher so this case does not depend on what earlier tests decrypted.
        PushUtils.decryptTag = null;
        assertEquals("des text", PushUtils.decrypt(des("des text")));
        byte[] iv = new byte[16];
        iv[3] = 7;
        // The AES key is the first 16 bytes of the SHA-256 digest of desKey's UTF-8 bytes.
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(PushUtils.desKey().getBytes(StandardCharsets.UTF_8)), 16);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] body = aes.doFinal("aes text".getBytes(StandardCharsets.UTF_8));
        // The payload is the 16-byte IV followed by the CBC ciphertext: copyOf extends the IV
        // array to the full length, and arraycopy places the ciphertext at offset 16.
        byte[] data = Arrays.copyOf(iv, 16 + body.length);
        System.arraycopy(body, 0, data, 16, body.length);
        assertEquals("aes text", PushUtils.decrypt(Base64.encodeToString(data, Base64.NO_WRAP)));
        // After the AES decryption succeeds, decrypt records AES in decryptTag.
        assertEquals("AES", PushUtils.decryptTag);
    }

    @Test
    public void oppoRegistrationWithoutKeysGivesFeedback() throws Exception {
        PluginHarness dart = new PluginHarness();
        dart.call("initVendor", Collections.singletonMap("vendor", "oppo"));
        assertNotNull(dart.awaitEvent("feedback", "oppo"));
        // Without keys no token is stored, so the reply's second element is null.
        assertNull(dart.call("getToken", null).get(1));
    }

    /** Encrypts as the Oppo push server does, with the key that the app derives. */
    private static String des(String text) throws Exception {
        // ECB mode needs no IV, and PKCS5 padding lets text of any length be encrypted.
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // DESKeySpec uses the first 8 bytes of desKey's UTF-8 form and throws InvalidKeyException
        // if there are fewer.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(PushUtils.desKey().getBytes(StandardCharsets.UTF_8))));
        // NO_WRAP keeps the Base64 text on one line, without inserted newlines.
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
