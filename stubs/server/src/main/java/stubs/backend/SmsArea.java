/*
 * Part of the backend stand-in (the app's SMS service): "sends" check codes and validates what the
 * user typed. A send makes a random six-digit code under a new captcha key and keeps it (no SMS
 * leaves the machine); tests read the code that went to a number with codeSentTo(mobile).
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SmsArea extends BackendServer.Area {

    /** One code sent: to which number, the code, and whether it was used already. */
    public static final class Sent {
        public final String mobile;
        public final String code;
        public final String captchaKey;
        volatile boolean used;

        Sent(String mobile, String code, String captchaKey) {
            this.mobile = mobile;
            this.code = code;
            this.captchaKey = captchaKey;
        }
    }

    private final Map<String, Sent> byKey = new ConcurrentHashMap<>();
    private final List<Sent> sent = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    @Override
    protected void register() {
        on("sms/sendByTemplate", req -> {
            String mobile = req.str("mobile");
            if (mobile == null || mobile.trim().isEmpty()) throw new BackendServer.Refusal(0, "Mobile number is required.");
            Sent s = new Sent(mobile.trim(), String.format("%06d", random.nextInt(1_000_000)), UUID.randomUUID().toString());
            byKey.put(s.captchaKey, s);
            synchronized (sent) {
                sent.add(s);
            }
            JsonObject out = ok();
            out.addProperty("captchaKey", s.captchaKey);
            return out;
        });
        on("smsCaptcha/validateSmsCaptcha", req -> {
            Sent s = req.str("captchaKey") == null ? null : byKey.get(req.str("captchaKey"));
            String value = req.str("captchaValue");
            if (s == null || s.used || value == null || !s.code.equals(value.trim())) {
                throw new BackendServer.Refusal(0, "Verification code is not correct.");
            }
            s.used = true;
            return ok();
        });
    }

    /** The last code sent to the number (as the app wrote it), or null when none was sent. */
    public String codeSentTo(String mobile) {
        synchronized (sent) {
            for (int i = sent.size() - 1; i >= 0; i--) {
                if (sent.get(i).mobile.equals(mobile)) return sent.get(i).code;
            }
        }
        return null;
    }

    /** Every code sent so far, oldest first. */
    public List<Sent> sent() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }

    static JsonObject ok() {
        JsonObject out = new JsonObject();
        out.addProperty("code", 1);
        return out;
    }
}
