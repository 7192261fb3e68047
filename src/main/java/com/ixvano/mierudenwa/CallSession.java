package com.ixvano.mierudenwa;

import java.util.Timer;

/**
 * One row of the in-call message list: recognised speech, sent text, keypad tones, system
 * messages and guidance, with the state of its sending.
 */
public class CallSession {

    public enum MessageType {
        TTS, QUICK, SYSTEM, DTMF, RECOGNITION, GUIDANCE
    }

    public enum CallDirective {
        CALL_END
    }

    private MessageType type;
    private String text;
    private String hiragana;
    private String partnerId;
    private CallRecord record;
    private boolean failed;
    private boolean sendCompleted;
    private boolean playbackCompleted;
    private boolean animationStopped;
    private boolean hasDirective;
    private CallDirective directive;
    private boolean shown;
    private boolean catchCall;
    private Timer timer;
    private int remainSeconds;
    private String guidanceText;
    private int sendStatus;
    private int receiveStatus;

    public MessageType getType() {
        return type;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean hasHiragana() {
        return hiragana != null && !hiragana.isEmpty();
    }

    public String getHiragana() {
        return hiragana;
    }

    public void setHiragana(String hiragana) {
        this.hiragana = hiragana;
    }

    /** The key of the partner (call) the row belongs to. */
    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public CallRecord getRecord() {
        return record;
    }

    public boolean isFailed() {
        return failed;
    }

    public boolean isSent() {
        return !failed;
    }

    public boolean isSendCompleted() {
        return sendCompleted;
    }

    public void setSendCompleted(boolean sendCompleted) {
        this.sendCompleted = sendCompleted;
    }

    public boolean isPlaybackCompleted() {
        return playbackCompleted;
    }

    public void setPlaybackCompleted(boolean playbackCompleted) {
        this.playbackCompleted = playbackCompleted;
    }

    public boolean isAnimationStopped() {
        return animationStopped;
    }

    public void setAnimationStopped(boolean animationStopped) {
        this.animationStopped = animationStopped;
    }

    public boolean isDirective() {
        return hasDirective;
    }

    public void setHasDirective(boolean hasDirective) {
        this.hasDirective = hasDirective;
    }

    public CallDirective getDirective() {
        return directive;
    }

    public void setDirective(CallDirective directive) {
        this.directive = directive;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public boolean isCatch() {
        return catchCall;
    }

    public void setCatch(boolean catchCall) {
        this.catchCall = catchCall;
    }

    public Timer getTimer() {
        return timer;
    }

    public void setTimer(Timer timer) {
        this.timer = timer;
    }

    public int getRemainSeconds() {
        return remainSeconds;
    }

    public void setRemainSeconds(int remainSeconds) {
        this.remainSeconds = remainSeconds;
    }

    public String getGuidanceText() {
        return guidanceText;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }
}
