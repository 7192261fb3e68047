package com.ixvano.mierudenwa;

import com.google.gson.annotations.SerializedName;

public class Account
{
    @SerializedName("term")
    private VersionInfo term;
    @SerializedName("manual")
    private UrlSource manual;
    @SerializedName("trial")
    private ContactSet trial;
    @SerializedName("call")
    private Notices call;
    
    public ContactSet getTrial() {
        return this.trial;
    }
    
    public void setCall(final Notices call) {
        try {
            this.call = call;
        }
        catch (EncodingRuntimeException2 ex) {}
    }
    
    public void setTerm(final VersionInfo term) {
        try {
            this.term = term;
        }
        catch (EncodingRuntimeException2 ex) {}
    }
    
    public Notices getCall() {
        return this.call;
    }
    
    public UrlSource getManual() {
        return this.manual;
    }
    
    public void setManual(final UrlSource manual) {
        try {
            this.manual = manual;
        }
        catch (EncodingRuntimeException2 ex) {}
    }
    
    public VersionInfo getTerm() {
        return this.term;
    }
    
    public void setTrial(final ContactSet trial) {
        try {
            this.trial = trial;
        }
        catch (EncodingRuntimeException2 ex) {}
    }
    
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        final int headerSeed = StringHelper.substring();
        builder.append(StringHelper.substring(headerSeed * 2 % headerSeed == 0 ? "" : StringTable.subSequence(26, ""), 2193));
        final int flag = Integer.parseInt("0");
        int manualFactor = 5;
        int callSeed = 1;
        int termSeed;
        int termFactor;
        int termDivisor;
        if (flag != 0) {
            termSeed = 1;
            termFactor = 1;
            termDivisor = 1;
        }
        else {
            termSeed = StringHelper.substring();
            termDivisor = termSeed;
            termFactor = 5;
        }
        builder.append(StringHelper.substring(termSeed * termFactor % termDivisor == 0 ? "" : StringHelper.substring("", 80), 2583));
        final VersionInfo term = this.term;
        String s;
        if (term != null) {
            s = term.toString();
        }
        else {
            final int nullSeed = StringHelper.substring();
            s = StringHelper.substring(nullSeed * 3 % nullSeed != 0 ? StringTable.subSequence(14, "") : "", 224);
        }
        builder.append(s);
        final int separatorSeed = StringHelper.substring();
        final String separator = separatorSeed * 4 % separatorSeed != 0 ? StringHelper.substring("", 73) : "";
        final int flag2 = Integer.parseInt("0");
        int callStep = 11;
        int trialStep;
        if (flag2 != 0) {
            trialStep = 11;
        }
        else {
            builder.append(StringHelper.substring(separator, -12));
            trialStep = 5;
        }
        int trialSeed;
        int trialDivisor;
        int trialFactor;
        if (trialStep != 0) {
            trialSeed = StringHelper.substring();
            trialDivisor = trialSeed;
            trialFactor = 5;
        }
        else {
            trialSeed = 1;
            trialFactor = 1;
            trialDivisor = 1;
        }
        builder.append(StringHelper.substring(trialSeed * trialFactor % trialDivisor != 0 ? StringTable.subSequence(83, "") : "", 41));
        final ContactSet trial = this.trial;
        String s2;
        if (trial != null) {
            s2 = trial.toString();
        }
        else {
            final int nullSeed = StringHelper.substring();
            s2 = StringHelper.substring(nullSeed * 5 % nullSeed == 0 ? "" : StringHelper.substring("", 36), 18);
        }
        builder.append(s2);
        final int manualSeed = StringHelper.substring();
        final int remainder = manualSeed * 2 % manualSeed;
        String callSeparator = "";
        final String manualSeparator = remainder == 0 ? "" : StringHelper.substring("", 123);
        int manualStep;
        if (Integer.parseInt("0") != 0) {
            manualStep = 10;
        }
        else {
            builder.append(StringHelper.substring(manualSeparator, 3));
            manualStep = 4;
        }
        int labelSeed;
        if (manualStep != 0) {
            labelSeed = StringHelper.substring();
        }
        else {
            manualFactor = 1;
            labelSeed = 1;
        }
        String label;
        if (labelSeed * manualFactor % labelSeed == 0) {
            label = "";
        }
        else {
            label = StringTable.subSequence(21, "");
        }
        builder.append(Integer.parseInt("0") == 0 ? StringHelper.substring(label, 363) : label);
        final UrlSource manual = this.manual;
        String s3;
        if (manual != null) {
            s3 = manual.toString();
        }
        else {
            final int nullSeed = StringHelper.substring();
            s3 = StringHelper.substring(nullSeed * 4 % nullSeed == 0 ? "" : StringHelper.substring("", 35), -57);
        }
        builder.append(s3);
        final int callSeparatorSeed = StringHelper.substring();
        if (callSeparatorSeed * 3 % callSeparatorSeed != 0) {
            callSeparator = StringHelper.substring("", 61);
        }
        if (Integer.parseInt("0") == 0) {
            builder.append(StringHelper.substring(callSeparator, 3));
            callStep = 9;
        }
        int callDivisor;
        int callFactor;
        if (callStep != 0) {
            callSeed = StringHelper.substring();
            callDivisor = callSeed;
            callFactor = 4;
        }
        else {
            callFactor = 1;
            callDivisor = 1;
        }
        final StringBuilder result = builder.append(StringHelper.substring(callSeed * callFactor % callDivisor != 0 ? StringTable.subSequence(94, "") : "", 4));
        final Notices call = this.call;
        String s4;
        if (call != null) {
            s4 = call.toString();
        }
        else {
            final int nullSeed = StringHelper.substring();
            s4 = StringHelper.substring(nullSeed * 5 % nullSeed != 0 ? StringHelper.substring("", 68) : "", 67);
        }
        return result.append(s4).append("").toString();
    }
    
    public class ContactSet
    {
        @SerializedName("contact")
        private Contact[] contacts;
        
        public ContactSet() {
            this.contacts = null;
        }
        
        public Contact[] getContacts() {
            return this.contacts;
        }
        
        public void setContacts(final Contact[] contacts) {
            try {
                this.contacts = contacts;
            }
            catch (EncodingRuntimeException2 ex) {}
        }
    }
    
    public class Contact
    {
        @SerializedName("type")
        private String type;
        @SerializedName("phoneNumber")
        private String phoneNumber;
        
        public Contact() {
            this.type = null;
            this.phoneNumber = null;
        }
        
        public String getType() {
            return this.type;
        }
        
        public void setPhoneNumber(final String phoneNumber) {
            try {
                this.phoneNumber = phoneNumber;
            }
            catch (EncodingRuntimeException2 ex) {}
        }
        
        public void setType(final String type) {
            try {
                this.type = type;
            }
            catch (EncodingRuntimeException2 ex) {}
        }
        
        public String getPhoneNumber() {
            return this.phoneNumber;
        }
    }
    
    public class PageLink
    {
        @SerializedName("url")
        private String url;
        @SerializedName("type")
        private String type;
        
        public PageLink() {
            this.type = null;
            this.url = null;
        }
        
        public void setType(final String type) {
            try {
                this.type = type;
            }
            catch (EncodingRuntimeException2 ex) {}
        }
        
        public String getType() {
            return this.type;
        }
        
        public String getUrl() {
            return this.url;
        }
        
        public void setUrl(final String url) {
            try {
                this.url = url;
            }
            catch (EncodingRuntimeException2 ex) {}
        }
    }
    
    public class UrlSource
    {
        @SerializedName("page")
        private PageLink[] pages;
        
        public UrlSource() {
            this.pages = null;
        }
        
        public void setPages(final PageLink[] pages) {
            try {
                this.pages = pages;
            }
            catch (EncodingRuntimeException2 ex) {}
        }

        public String findPageUrl(final String type) {
            try {
                for (final PageLink pageLink : this.pages) {
                    if (pageLink.getType().equals(type)) {
                        return pageLink.getUrl();
                    }
                }
            }
            catch (EncodingRuntimeException2 ex) {}
            return null;
        }
        
        public PageLink[] getPages() {
            return this.pages;
        }
    }
    
    public class Notices
    {
        @SerializedName("guidance")
        private GuidanceItem[] guidances;
        @SerializedName("agreement")
        private AgreementItem[] agreements;
        
        public Notices() {
            this.agreements = null;
            this.guidances = null;
        }
        
        public String findGuidance(final String type) {
            try {
                for (final GuidanceItem guidanceItem : this.guidances) {
                    if (guidanceItem.getType().equals(type)) {
                        return guidanceItem.getText();
                    }
                }
            }
            catch (EncodingRuntimeException2 ex) {}
            return null;
        }
        
        public void setGuidances(final GuidanceItem[] guidances) {
            try {
                this.guidances = guidances;
            }
            catch (EncodingRuntimeException2 ex) {}
        }
        
        public String findAgreement(final String type) {
            try {
                for (final AgreementItem agreementItem : this.agreements) {
                    if (agreementItem.getType().equals(type)) {
                        return agreementItem.getText();
                    }
                }
            }
            catch (EncodingRuntimeException2 ex) {}
            return null;
        }
        
        public AgreementItem[] getAgreements() {
            return this.agreements;
        }
        
        public void setAgreements(final AgreementItem[] agreements) {
            try {
                this.agreements = agreements;
            }
            catch (EncodingRuntimeException2 ex) {}
        }
        
        public GuidanceItem[] getGuidances() {
            return this.guidances;
        }
    }
    
    public class AgreementItem
    {
        @SerializedName("type")
        private String type;
        @SerializedName("text")
        private String text;
        
        public AgreementItem() {
            this.type = null;
            this.text = null;
        }
        
        public void setType(final String type) {
            try {
                this.type = type;
            }
            catch (EncodingRuntimeException2 ex) {}
        }
        
        public String getType() {
            return this.type;
        }
        
        public void setText(final String text) {
            try {
                this.text = text;
            }
            catch (EncodingRuntimeException2 ex) {}
        }
        
        public String getText() {
            return this.text;
        }
    }
    
    public class GuidanceItem
    {
        @SerializedName("type")
        private String type;
        @SerializedName("silenceTime")
        private int silenceTime;
        @SerializedName("text")
        private String text;
        
        public GuidanceItem() {
            this.type = null;
            this.text = null;
            this.silenceTime = 0;
        }
        
        public String getType() {
            return this.type;
        }
        
        public void setText(final String text) {
            try {
                this.text = text;
            }
            catch (EncodingRuntimeException2 ex) {}
        }
        
        public void setSilenceTime(final int silenceTime) {
            try {
                this.silenceTime = silenceTime;
            }
            catch (EncodingRuntimeException2 ex) {}
        }
        
        public String getText() {
            return this.text;
        }
        
        public void setType(final String type) {
            try {
                this.type = type;
            }
            catch (EncodingRuntimeException2 ex) {}
        }
        
        public int getSilenceTime() {
            return this.silenceTime;
        }
    }
    
    public class VersionInfo
    {
        @SerializedName("personalDataUrl")
        private String personalDataUrl;
        @SerializedName("version")
        private Integer version;
        @SerializedName("versionOfChangeRequest")
        private Integer versionOfChangeRequest;
        
        public String getPersonalDataUrl() {
            return this.personalDataUrl;
        }
        
        public void setPersonalDataUrl(final String personalDataUrl) {
            try {
                this.personalDataUrl = personalDataUrl;
            }
            catch (EncodingRuntimeException2 ex) {}
        }
        
        public Integer getVersion() {
            return this.version;
        }
        
        public Integer getVersionOfChangeRequest() {
            return this.versionOfChangeRequest;
        }
        
        public void setVersion(final Integer version) {
            try {
                this.version = version;
            }
            catch (EncodingRuntimeException2 ex) {}
        }
        
        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder();
            final int headerSeed = StringTable.subSequence();
            builder.append(StringTable.subSequence(33, headerSeed * 3 % headerSeed != 0 ? StringHelper.substring("", 26) : ""));
            final int flag = Integer.parseInt("0");
            int urlStep = 11;
            int urlSeed = 1;
            int versionStep;
            int versionKey;
            if (flag != 0) {
                versionStep = 11;
                versionKey = 1;
            }
            else {
                versionKey = 179;
                versionStep = 7;
            }
            int changeFactor = 5;
            int versionSeed;
            int versionDivisor;
            int versionFactor;
            if (versionStep != 0) {
                versionSeed = StringTable.subSequence();
                versionDivisor = versionSeed;
                versionFactor = 5;
            }
            else {
                versionSeed = 1;
                versionFactor = 1;
                versionDivisor = 1;
            }
            builder.append(StringTable.subSequence(versionKey, versionSeed * versionFactor % versionDivisor == 0 ? "" : StringHelper.substring("", 84)));
            if (Integer.parseInt("0") == 0) {
                builder.append(this.version);
            }
            final int flag2 = Integer.parseInt("0");
            int urlFactor = 4;
            int separatorSeed;
            int separatorFactor;
            int separatorDivisor;
            if (flag2 != 0) {
                separatorSeed = 1;
                separatorFactor = 1;
                separatorDivisor = 1;
            }
            else {
                separatorSeed = StringTable.subSequence();
                separatorDivisor = separatorSeed;
                separatorFactor = 4;
            }
            builder.append(StringTable.subSequence(32, separatorSeed * separatorFactor % separatorDivisor != 0 ? StringTable.subSequence(6, "") : ""));
            int changeStep;
            int changeKey;
            if (Integer.parseInt("0") != 0) {
                changeStep = 10;
                changeKey = 1;
            }
            else {
                changeKey = 305;
                changeStep = 5;
            }
            int changeSeed;
            int changeDivisor;
            if (changeStep != 0) {
                changeSeed = StringTable.subSequence();
                changeDivisor = changeSeed;
            }
            else {
                changeSeed = 1;
                changeFactor = 1;
                changeDivisor = 1;
            }
            builder.append(StringTable.subSequence(changeKey, changeSeed * changeFactor % changeDivisor != 0 ? StringTable.subSequence(45, "") : ""));
            int appendStep;
            String number;
            if (Integer.parseInt("0") != 0) {
                appendStep = 15;
                number = "";
            }
            else {
                builder.append(this.versionOfChangeRequest);
                number = "";
                appendStep = 11;
            }
            int tailKey;
            if (appendStep != 0) {
                tailKey = 513;
                number = "";
            }
            else {
                tailKey = 1;
            }
            int tailSeed;
            int tailFactor;
            int tailDivisor;
            if (Integer.parseInt("0") != 0) {
                tailSeed = 1;
                tailFactor = 1;
                tailDivisor = 1;
            }
            else {
                tailSeed = StringTable.subSequence();
                tailDivisor = tailSeed;
                tailFactor = 4;
            }
            builder.append(StringTable.subSequence(tailKey, tailSeed * tailFactor % tailDivisor == 0 ? "" : StringHelper.substring("", 4)));
            int urlKey;
            if (Integer.parseInt("0") != 0) {
                urlStep = 13;
                urlKey = 1;
            }
            else {
                urlKey = -78;
            }
            int urlDivisor;
            if (urlStep != 0) {
                urlSeed = StringTable.subSequence();
                urlDivisor = urlSeed;
            }
            else {
                urlDivisor = 1;
                urlFactor = 1;
            }
            builder.append(StringTable.subSequence(urlKey, urlSeed * urlFactor % urlDivisor == 0 ? "" : StringTable.subSequence(78, "")));
            if (Integer.parseInt("0") == 0) {
                builder.append(this.personalDataUrl);
            }
            return builder.toString();
        }
        
        public void setVersionOfChangeRequest(final Integer versionOfChangeRequest) {
            try {
                this.versionOfChangeRequest = versionOfChangeRequest;
            }
            catch (EncodingRuntimeException2 ex) {}
        }
    }
}
