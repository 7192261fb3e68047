package com.ixvano.mierudenwa;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApiResponse implements Serializable {

    @SerializedName("msg")
    private String message;

    @SerializedName("fixed_system_phrase")
    private String fixedSystemPhrase;

    @SerializedName("result_msg")
    private String resultMsg;

    @SerializedName("network_service_type")
    private String networkServiceType;

    @SerializedName("voice_sexuality")
    private String voiceSexuality;

    @SerializedName("onetime_id")
    private String onetimeId;

    @SerializedName("log_storage")
    private String logStorage;

    @SerializedName("msg_kana")
    private String msgKana;

    @SerializedName("TTS_id")
    private String ttsId;

    @SerializedName("connectionid")
    private String connectionId;

    @SerializedName("hold_user")
    private String holdUser;

    @SerializedName("appId")
    private String appId;

    @SerializedName("guidance_type")
    private List<Integer> guidanceType;

    @SerializedName("language_type")
    private String languageType;

    @SerializedName("version")
    private String version;

    @SerializedName("guidance_timer")
    private List<Integer> guidanceTimer;

    @SerializedName("verup_type")
    private String verupType;

    @SerializedName("count")
    private Integer count;

    @SerializedName("timestamp")
    private Long timestamp;

    @SerializedName("result_code")
    private String resultCode;

    @SerializedName("threshold")
    private String threshold;

    @SerializedName("action")
    private String action;

    @SerializedName("retry")
    private Boolean retry;

    @SerializedName("call_NO")
    private String callNo;

    @SerializedName("disconnection_type")
    private String disconnectionType;

    @SerializedName("web_server_auth_key")
    private String webServerAuthKey;

    @SerializedName("call_state")
    private String callState;

    @SerializedName("index")
    private Integer index;

    @SerializedName("TTS_text")
    private String ttsText;

    @SerializedName("asr_direction")
    private List<Integer> asrDirection;

    @SerializedName("result")
    private String result;

    @SerializedName("os")
    private String os;

    @SerializedName("maj")
    private String maj;

    @SerializedName("callcenter_FLG")
    private Boolean callcenterFlg;

    @SerializedName("dtmf_value")
    private String dtmfValue;

    @SerializedName("SR_type")
    private Integer srType;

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

    public void setMessage(String string) {
        try {
            this.message = string;
        } catch (ModelException unused) {
        }
    }

    public String getFixedSystemPhrase() {
        return fixedSystemPhrase;
    }

    public void setFixedSystemPhrase(String string) {
        try {
            this.fixedSystemPhrase = string;
        } catch (ModelException unused) {
        }
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String string) {
        try {
            this.resultMsg = string;
        } catch (ModelException unused) {
        }
    }

    public String getNetworkServiceType() {
        return networkServiceType;
    }

    public void setNetworkServiceType(String string) {
        try {
            this.networkServiceType = string;
        } catch (ModelException unused) {
        }
    }

    public String getVoiceSexuality() {
        return voiceSexuality;
    }

    public void setVoiceSexuality(String string) {
        try {
            this.voiceSexuality = string;
        } catch (ModelException unused) {
        }
    }

    public String getOnetimeId() {
        return onetimeId;
    }

    public void setOnetimeId(String string) {
        try {
            this.onetimeId = string;
        } catch (ModelException unused) {
        }
    }

    public String getLogStorage() {
        return logStorage;
    }

    public void setLogStorage(String string) {
        try {
            this.logStorage = string;
        } catch (ModelException unused) {
        }
    }

    public String getMsgKana() {
        return msgKana;
    }

    public void setMsgKana(String string) {
        try {
            this.msgKana = string;
        } catch (ModelException unused) {
        }
    }

    public String getTtsId() {
        return ttsId;
    }

    public void setTtsId(String string) {
        try {
            this.ttsId = string;
        } catch (ModelException unused) {
        }
    }

    public String getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(String string) {
        try {
            this.connectionId = string;
        } catch (ModelException unused) {
        }
    }

    public String getHoldUser() {
        return holdUser;
    }

    public void setHoldUser(String string) {
        try {
            this.holdUser = string;
        } catch (ModelException unused) {
        }
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String string) {
        try {
            this.appId = string;
        } catch (ModelException unused) {
        }
    }

    public List<Integer> getGuidanceType() {
        return guidanceType;
    }

    public void setGuidanceType(List<Integer> list) {
        try {
            this.guidanceType = list;
        } catch (ModelException unused) {
        }
    }

    public String getLanguageType() {
        return languageType;
    }

    public void setLanguageType(String string) {
        try {
            this.languageType = string;
        } catch (ModelException unused) {
        }
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String string) {
        try {
            this.version = string;
        } catch (ModelException unused) {
        }
    }

    public List<Integer> getGuidanceTimer() {
        return guidanceTimer;
    }

    public void setGuidanceTimer(List<Integer> list) {
        try {
            this.guidanceTimer = list;
        } catch (ModelException unused) {
        }
    }

    public String getVerupType() {
        return verupType;
    }

    public void setVerupType(String string) {
        try {
            this.verupType = string;
        } catch (ModelException unused) {
        }
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer integer) {
        try {
            this.count = integer;
        } catch (ModelException unused) {
        }
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long l) {
        try {
            this.timestamp = l;
        } catch (ModelException unused) {
        }
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String string) {
        try {
            this.resultCode = string;
        } catch (ModelException unused) {
        }
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String string) {
        try {
            this.threshold = string;
        } catch (ModelException unused) {
        }
    }

    public String getAction() {
        return action;
    }

    public void setAction(String string) {
        try {
            this.action = string;
        } catch (ModelException unused) {
        }
    }

    public Boolean getRetry() {
        return retry;
    }

    public void setRetry(Boolean bool) {
        try {
            this.retry = bool;
        } catch (ModelException unused) {
        }
    }

    public String getCallNo() {
        return callNo;
    }

    public void setCallNo(String string) {
        try {
            this.callNo = string;
        } catch (ModelException unused) {
        }
    }

    public String getDisconnectionType() {
        return disconnectionType;
    }

    public void setDisconnectionType(String string) {
        try {
            this.disconnectionType = string;
        } catch (ModelException unused) {
        }
    }

    public String getWebServerAuthKey() {
        return webServerAuthKey;
    }

    public void setWebServerAuthKey(String string) {
        try {
            this.webServerAuthKey = string;
        } catch (ModelException unused) {
        }
    }

    public String getCallState() {
        return callState;
    }

    public void setCallState(String string) {
        try {
            this.callState = string;
        } catch (ModelException unused) {
        }
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer integer) {
        try {
            this.index = integer;
        } catch (ModelException unused) {
        }
    }

    public String getTtsText() {
        return ttsText;
    }

    public void setTtsText(String string) {
        try {
            this.ttsText = string;
        } catch (ModelException unused) {
        }
    }

    public List<Integer> getAsrDirection() {
        return asrDirection;
    }

    public void setAsrDirection(List<Integer> list) {
        try {
            this.asrDirection = list;
        } catch (ModelException unused) {
        }
    }

    public String getResult() {
        return result;
    }

    public void setResult(String string) {
        try {
            this.result = string;
        } catch (ModelException unused) {
        }
    }

    public String getOs() {
        return os;
    }

    public void setOs(String string) {
        try {
            this.os = string;
        } catch (ModelException unused) {
        }
    }

    public String getMaj() {
        return maj;
    }

    public void setMaj(String string) {
        try {
            this.maj = string;
        } catch (ModelException unused) {
        }
    }

    public Boolean getCallcenterFlg() {
        return callcenterFlg;
    }

    public void setCallcenterFlg(Boolean bool) {
        try {
            this.callcenterFlg = bool;
        } catch (ModelException unused) {
        }
    }

    public String getDtmfValue() {
        return dtmfValue;
    }

    public void setDtmfValue(String string) {
        try {
            this.dtmfValue = string;
        } catch (ModelException unused) {
        }
    }

    public Integer getSrType() {
        return srType;
    }

    public void setSrType(Integer integer) {
        try {
            this.srType = integer;
        } catch (ModelException unused) {
        }
    }

    public String getScnToken() {
        return scnToken;
    }

    public void setScnToken(String string) {
        try {
            this.scnToken = string;
        } catch (ModelException unused) {
        }
    }

    public String getRev() {
        return rev;
    }

    public void setRev(String string) {
        try {
            this.rev = string;
        } catch (ModelException unused) {
        }
    }

    public String getServiceKey() {
        return serviceKey;
    }

    public void setServiceKey(String string) {
        try {
            this.serviceKey = string;
        } catch (ModelException unused) {
        }
    }

    public String getMin() {
        return min;
    }

    public void setMin(String string) {
        try {
            this.min = string;
        } catch (ModelException unused) {
        }
    }

    public String getDtmfId() {
        return dtmfId;
    }

    public void setDtmfId(String string) {
        try {
            this.dtmfId = string;
        } catch (ModelException unused) {
        }
    }

    @Override
    public String toString() {
        try {
            return new Gson().toJson(this);
        } catch (ModelException unused) {
            return null;
        }
    }
}
