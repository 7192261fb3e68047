/*
 * Holds one JSON reply as a plain bean. Gson maps each key named in a @SerializedName annotation
 * onto the field below it, and toString turns the object back into JSON through the same mapping.
 * Every field has a reference type (String, Integer, Long, Boolean or List<Integer>), so a key
 * absent from the reply leaves its field null rather than zero or false. Getters hand back the
 * stored reference and setters replace it, with no checks or conversion in between. The class is
 * Serializable, so whole replies can also be written out through Java serialization.
 */
package com.ixvano.mierudenwa;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApiResponse implements Serializable {

    /**
     * Gson reads the JSON key "msg" into this field. Because the key is fixed by the annotation,
     * renaming the Java field keeps the mapping, but editing the annotation changes which key is
     * read.
     */
    @SerializedName("msg")
    private String message;

    @SerializedName("fixed_system_phrase")
    private String fixedSystemPhrase;

    /**
     * Kept as a String. The keys resultCode and result further down are separate, and this class
     * does not link the three.
     */
    @SerializedName("result_msg")
    private String resultMsg;

    @SerializedName("network_service_type")
    private String networkServiceType;

    @SerializedName("voice_sexuality")
    private String voiceSexuality;

    /**
     * The one-time id is copied as text, exactly as it arrives.
     */
    @SerializedName("onetime_id")
    private String onetimeId;

    @SerializedName("log_storage")
    private String logStorage;

    @SerializedName("msg_kana")
    private String msgKana;

    /**
     * The JSON key "TTS_id" has upper-case letters. Gson matches keys exactly, so a reply spelling
     * it "tts_id" would leave this field null.
     */
    @SerializedName("TTS_id")
    private String ttsId;

    /**
     * The key "connectionid" is lower-case and one word, unlike the camel-case Java name.
     */
    @SerializedName("connectionid")
    private String connectionId;

    @SerializedName("hold_user")
    private String holdUser;

    @SerializedName("appId")
    private String appId;

    /**
     * A JSON array of numbers that Gson builds into a list. A missing key leaves it null rather
     * than empty, so callers must check before iterating.
     */
    @SerializedName("guidance_type")
    private List<Integer> guidanceType;

    @SerializedName("language_type")
    private String languageType;

    @SerializedName("version")
    private String version;

    /**
     * Same shape as guidanceType: an integer array that stays null when its key is absent.
     */
    @SerializedName("guidance_timer")
    private List<Integer> guidanceTimer;

    @SerializedName("verup_type")
    private String verupType;

    /**
     * Boxed Integer, so an absent key is null. Unboxing it into an int without a check would throw
     * NullPointerException.
     */
    @SerializedName("count")
    private Integer count;

    /**
     * Long rather than Integer, so values above Integer.MAX_VALUE fit without overflow.
     */
    @SerializedName("timestamp")
    private Long timestamp;

    @SerializedName("result_code")
    private String resultCode;

    /**
     * Kept as text, not as a number, so any numeric comparison needs the caller to parse it first.
     */
    @SerializedName("threshold")
    private String threshold;

    @SerializedName("action")
    private String action;

    /**
     * Boolean, not boolean, so it is null when the key is missing. Using getRetry() directly as an
     * if condition would throw on such a reply.
     */
    @SerializedName("retry")
    private Boolean retry;

    /**
     * The key "call_NO" mixes cases and is matched exactly.
     */
    @SerializedName("call_NO")
    private String callNo;

    @SerializedName("disconnection_type")
    private String disconnectionType;

    /**
     * Copied from the reply like any other string field, and written out again by toString
     * whenever it is set.
     */
    @SerializedName("web_server_auth_key")
    private String webServerAuthKey;

    @SerializedName("call_state")
    private String callState;

    /**
     * Boxed like count, so it is null when absent.
     */
    @SerializedName("index")
    private Integer index;

    @SerializedName("TTS_text")
    private String ttsText;

    /**
     * An integer array like guidanceType and guidanceTimer.
     */
    @SerializedName("asr_direction")
    private List<Integer> asrDirection;

    @SerializedName("result")
    private String result;

    /**
     * The short keys "os", "maj", "rev" and "min" each map to the field of the same name, and all
     * four are kept as Strings.
     */
    @SerializedName("os")
    private String os;

    @SerializedName("maj")
    private String maj;

    /**
     * Null, true or false, so three distinct states reach the caller.
     */
    @SerializedName("callcenter_FLG")
    private Boolean callcenterFlg;

    @SerializedName("dtmf_value")
    private String dtmfValue;

    /**
     * A numeric key, read as Integer rather than as text.
     */
    @SerializedName("SR_type")
    private Integer srType;

    /**
     * The key "SCN_token" is matched with its exact upper-case prefix.
     */
    @SerializedName("SCN_token")
    private String scnToken;

    @SerializedName("rev")
    private String rev;

    @SerializedName("serviceKey")
    private String serviceKey;

    @SerializedName("min")
    private String min;

    @SerializedName("dtmf_id")
    private String dtmfId;

    public String getMessage() {
        return message;
    }

    /**
     * Replaces the stored value. Passing null clears it, and toString then leaves the "msg" key
     * out.
     */
    public void setMessage(String message) {
        try {
            this.message = message;
        } catch (ModelException unused) {
        }
    }

    public String getFixedSystemPhrase() {
        return fixedSystemPhrase;
    }

    public void setFixedSystemPhrase(String fixedSystemPhrase) {
        try {
            this.fixedSystemPhrase = fixedSystemPhrase;
        } catch (ModelException unused) {
        }
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        try {
            this.resultMsg = resultMsg;
        } catch (ModelException unused) {
        }
    }

    public String getNetworkServiceType() {
        return networkServiceType;
    }

    public void setNetworkServiceType(String networkServiceType) {
        try {
            this.networkServiceType = networkServiceType;
        } catch (ModelException unused) {
        }
    }

    public String getVoiceSexuality() {
        return voiceSexuality;
    }

    public void setVoiceSexuality(String voiceSexuality) {
        try {
            this.voiceSexuality = voiceSexuality;
        } catch (ModelException unused) {
        }
    }

    public String getOnetimeId() {
        return onetimeId;
    }

    public void setOnetimeId(String onetimeId) {
        try {
            this.onetimeId = onetimeId;
        } catch (ModelException unused) {
        }
    }

    public String getLogStorage() {
        return logStorage;
    }

    public void setLogStorage(String logStorage) {
        try {
            this.logStorage = logStorage;
        } catch (ModelException unused) {
        }
    }

    public String getMsgKana() {
        return msgKana;
    }

    public void setMsgKana(String msgKana) {
        try {
            this.msgKana = msgKana;
        } catch (ModelException unused) {
        }
    }

    public String getTtsId() {
        return ttsId;
    }

    public void setTtsId(String ttsId) {
        try {
            this.ttsId = ttsId;
        } catch (ModelException unused) {
        }
    }

    public String getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(String connectionId) {
        try {
            this.connectionId = connectionId;
        } catch (ModelException unused) {
        }
    }

    public String getHoldUser() {
        return holdUser;
    }

    public void setHoldUser(String holdUser) {
        try {
            this.holdUser = holdUser;
        } catch (ModelException unused) {
        }
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        try {
            this.appId = appId;
        } catch (ModelException unused) {
        }
    }

    /**
     * Returns the list Gson built, or the one last set, not a copy. Changes made through the
     * returned list alter this object.
     */
    public List<Integer> getGuidanceType() {
        return guidanceType;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setGuidanceType(List<Integer> guidanceType) {
        try {
            this.guidanceType = guidanceType;
        } catch (ModelException unused) {
        }
    }

    public String getLanguageType() {
        return languageType;
    }

    public void setLanguageType(String languageType) {
        try {
            this.languageType = languageType;
        } catch (ModelException unused) {
        }
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        try {
            this.version = version;
        } catch (ModelException unused) {
        }
    }

    public List<Integer> getGuidanceTimer() {
        return guidanceTimer;
    }

    public void setGuidanceTimer(List<Integer> guidanceTimer) {
        try {
            this.guidanceTimer = guidanceTimer;
        } catch (ModelException unused) {
        }
    }

    public String getVerupType() {
        return verupType;
    }

    public void setVerupType(String verupType) {
        try {
            this.verupType = verupType;
        } catch (ModelException unused) {
        }
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        try {
            this.count = count;
        } catch (ModelException unused) {
        }
    }

    /**
     * Null when the reply had no "timestamp" key.
     */
    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        try {
            this.timestamp = timestamp;
        } catch (ModelException unused) {
        }
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        try {
            this.resultCode = resultCode;
        } catch (ModelException unused) {
        }
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        try {
            this.threshold = threshold;
        } catch (ModelException unused) {
        }
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        try {
            this.action = action;
        } catch (ModelException unused) {
        }
    }

    /**
     * May return null when the reply had no "retry" key.
     */
    public Boolean getRetry() {
        return retry;
    }

    public void setRetry(Boolean retry) {
        try {
            this.retry = retry;
        } catch (ModelException unused) {
        }
    }

    public String getCallNo() {
        return callNo;
    }

    public void setCallNo(String callNo) {
        try {
            this.callNo = callNo;
        } catch (ModelException unused) {
        }
    }

    public String getDisconnectionType() {
        return disconnectionType;
    }

    public void setDisconnectionType(String disconnectionType) {
        try {
            this.disconnectionType = disconnectionType;
        } catch (ModelException unused) {
        }
    }

    public String getWebServerAuthKey() {
        return webServerAuthKey;
    }

    public void setWebServerAuthKey(String webServerAuthKey) {
        try {
            this.webServerAuthKey = webServerAuthKey;
        } catch (ModelException unused) {
        }
    }

    public String getCallState() {
        return callState;
    }

    public void setCallState(String callState) {
        try {
            this.callState = callState;
        } catch (ModelException unused) {
        }
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        try {
            this.index = index;
        } catch (ModelException unused) {
        }
    }

    public String getTtsText() {
        return ttsText;
    }

    public void setTtsText(String ttsText) {
        try {
            this.ttsText = ttsText;
        } catch (ModelException unused) {
        }
    }

    public List<Integer> getAsrDirection() {
        return asrDirection;
    }

    public void setAsrDirection(List<Integer> asrDirection) {
        try {
            this.asrDirection = asrDirection;
        } catch (ModelException unused) {
        }
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        try {
            this.result = result;
        } catch (ModelException unused) {
        }
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        try {
            this.os = os;
        } catch (ModelException unused) {
        }
    }

    public String getMaj() {
        return maj;
    }

    public void setMaj(String maj) {
        try {
            this.maj = maj;
        } catch (ModelException unused) {
        }
    }

    public Boolean getCallcenterFlg() {
        return callcenterFlg;
    }

    public void setCallcenterFlg(Boolean callcenterFlg) {
        try {
            this.callcenterFlg = callcenterFlg;
        } catch (ModelException unused) {
        }
    }

    public String getDtmfValue() {
        return dtmfValue;
    }

    public void setDtmfValue(String dtmfValue) {
        try {
            this.dtmfValue = dtmfValue;
        } catch (ModelException unused) {
        }
    }

    public Integer getSrType() {
        return srType;
    }

    public void setSrType(Integer srType) {
        try {
            this.srType = srType;
        } catch (ModelException unused) {
        }
    }

    public String getScnToken() {
        return scnToken;
    }

    public void setScnToken(String scnToken) {
        try {
            this.scnToken = scnToken;
        } catch (ModelException unused) {
        }
    }

    public String getRev() {
        return rev;
    }

    public void setRev(String rev) {
        try {
            this.rev = rev;
        } catch (ModelException unused) {
        }
    }

    public String getServiceKey() {
        return serviceKey;
    }

    public void setServiceKey(String serviceKey) {
        try {
            this.serviceKey = serviceKey;
        } catch (ModelException unused) {
        }
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        try {
            this.min = min;
        } catch (ModelException unused) {
        }
    }

    public String getDtmfId() {
        return dtmfId;
    }

    public void setDtmfId(String dtmfId) {
        try {
            this.dtmfId = dtmfId;
        } catch (ModelException unused) {
        }
    }

    @Override
    public String toString() {
        // Serializes the fields back to JSON under their annotated keys, using a new Gson instance
        // on each call. Gson skips null fields by default, so an object with only message set
        // prints as {"msg":"hi"}.
        try {
            return new Gson().toJson(this);
        } catch (ModelException unused) {
            return null;
        }
    }
}
