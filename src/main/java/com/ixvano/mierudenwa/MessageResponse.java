/*
 * Models a JSON response read with Gson: the top level holds one "response" object, which carries
 * agreement info, a list of message entries and a phone-number list, each field bound to its JSON
 * key by @SerializedName. Every nested class is an inner class with getters and setters over plain
 * fields, so a key missing from the JSON leaves its field null. The toString methods nest: the
 * outer one appends the ResponseBody, which appends the message list, the agreement and the phone
 * list. Each of these prints its own fields between labels that StringHelper and
 * CharSequenceHelper produce from integer arguments.
 */
package com.ixvano.mierudenwa;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Only the response field is mapped at this level, and getResponse returns null until it is set or
 * read from a "response" key.
 */
public class MessageResponse {

   /**
    * Holds the agreement identifier and agreement text read from the agreementId and agreement
    * keys.
    */
   public class AgreementInfo {

      @SerializedName("agreementId")
      private String agreementId;

      @SerializedName("agreement")
      private String agreement;

      public String getAgreement() {
         return this.agreement;
      }

      public String getAgreementId() {
         return this.agreementId;
      }

      public void setAgreement(String agreement) {
         try {
            this.agreement = agreement;
            return;
         }
         catch (FieldAccessException unused) {
            return;
         }
      }

      public void setAgreementId(String agreementId) {
         try {
            this.agreementId = agreementId;
            return;
         }
         catch (FieldAccessException unused) {
            return;
         }
      }

      @Override
      public String toString() {
         // Builds a header, an id label, agreementId, a separator, an agreement label and then the
         // agreement text, in that fixed order. Every branch on Integer.parseInt("0") takes its
         // else side because that call always returns 0.
         StringBuilder sb = new StringBuilder();
         // The second helper argument is "" when seed*5 divides evenly by seed; for example, seed
         // 4 gives 20 % 4 = 0. A seed of 0 makes the remainder throw ArithmeticException.
         int seed = CharSequenceHelper.subSequence();
         sb.append(CharSequenceHelper.subSequence(3135,
               seed * 5 % seed == 0 ? "" : StringHelper.substring("", 26)));
         int headerFlag = Integer.parseInt("0");
         int agreementState = 5;
         int agreementSeed = 1;
         int idState;
         int idKey;
         // headerFlag is 0, so idKey is 102 and idState is 5, and that nonzero state makes the
         // next block fetch a fresh seed.
         if (headerFlag != 0) {
            idState = 15;
            idKey = 1;
         }
         else {
            idKey = 102;
            idState = 5;
         }
         int idSeed;
         int idFactor;
         int idDivisor;
         if (idState != 0) {
            idSeed = CharSequenceHelper.subSequence();
            idFactor = 4;
            idDivisor = idSeed;
         }
         else {
            idSeed = 1;
            idFactor = 1;
            idDivisor = 1;
         }
         // The label before the id comes from key 102, and the helper string for key 123 is used
         // only when idSeed*4 leaves a remainder.
         sb.append(CharSequenceHelper.subSequence(idKey,
               idSeed * idFactor % idDivisor == 0 ? "" : CharSequenceHelper.subSequence(123, "")));
         int valueFlag = Integer.parseInt("0");
         int agreementFactor = 3;
         String blank;
         int valueState;
         // The else side appends agreementId, and a null id prints as the text null through
         // StringBuilder.append.
         if (valueFlag != 0) {
            blank = "";
            valueState = 8;
         }
         else {
            sb.append(this.agreementId);
            blank = "";
            valueState = 3;
         }
         int sepKey;
         // valueState is 3 at this point, so the separator uses key 225.
         if (valueState != 0) {
            sepKey = 225;
            blank = "";
         }
         else {
            sepKey = 1;
         }
         int sepSeed;
         int sepFactor;
         int sepDivisor;
         // The else side fetches sepSeed, so the check is sepSeed*5 % sepSeed; for example, 3*5 =
         // 15 and 15 % 3 = 0 yields "".
         if (Integer.parseInt("0") != 0) {
            sepSeed = 1;
            sepFactor = 1;
            sepDivisor = 1;
         }
         else {
            sepSeed = CharSequenceHelper.subSequence();
            sepFactor = 5;
            sepDivisor = sepSeed;
         }
         sb.append(CharSequenceHelper.subSequence(sepKey,
               sepSeed * sepFactor % sepDivisor == 0 ? "" : CharSequenceHelper.subSequence(72, "")));
         int agreementKey;
         // The else side gives key -60 and sets agreementState to 8. agreementFactor keeps its
         // earlier 3, so the check below is agreementSeed*3 % agreementSeed.
         if (Integer.parseInt("0") != 0) {
            agreementKey = 1;
         }
         else {
            agreementKey = -60;
            agreementState = 8;
         }
         int agreementDivisor;
         if (agreementState != 0) {
            agreementSeed = CharSequenceHelper.subSequence();
            agreementDivisor = agreementSeed;
         }
         else {
            agreementDivisor = 1;
            agreementFactor = 1;
         }
         // This condition uses != with the branches swapped, yet it still passes "" on an even
         // division, just like the earlier labels.
         sb.append(CharSequenceHelper.subSequence(agreementKey,
               agreementSeed * agreementFactor % agreementDivisor != 0 ? CharSequenceHelper.subSequence(28, "") : ""));
         // This test is always true, so the agreement text closes the output and the final append
         // of "" adds nothing.
         if (Integer.parseInt("0") == 0) {
            sb.append(this.agreement);
         }
         return sb.append("").toString();
      }
   }

   /**
    * One message entry holds an id, a format, a title, a body and start and end dates, all kept as
    * the strings received.
    */
   public class MessageInfo {

      @SerializedName("messageFormat")
      private String messageFormat;

      @SerializedName("title")
      private String title;

      @SerializedName("endDate")
      private String endDate;

      @SerializedName("startDate")
      private String startDate;

      @SerializedName("body")
      private String body;

      @SerializedName("messageId")
      private String messageId;

      public String getBody() {
         return this.body;
      }

      public String getEndDate() {
         return this.endDate;
      }

      /**
       * Returns the stored format when one is present. Only a null field triggers the default, and
       * the default is not written back, so toString, which reads the field directly, still shows
       * null.
       */
      public String getMessageFormat() {
         String s = this.messageFormat;
         if (s == null) {
            // no format received: fall back to the default format
            int seed = StringHelper.substring();
            // This check multiplies by 3: seed 9 gives 27 % 9 = 0, so the helper receives "" along
            // with key 32.
            s = StringHelper.substring(seed * 3 % seed == 0 ? "" : StringHelper.substring("", 59), 32);
         }
         return s;
      }

      public String getMessageId() {
         return this.messageId;
      }

      public String getStartDate() {
         return this.startDate;
      }

      public String getTitle() {
         return this.title;
      }

      public void setBody(String body) {
         try {
            this.body = body;
            return;
         }
         catch (FieldAccessException unused) {
            return;
         }
      }

      public void setEndDate(String endDate) {
         try {
            this.endDate = endDate;
            return;
         }
         catch (FieldAccessException unused) {
            return;
         }
      }

      public void setMessageFormat(String messageFormat) {
         try {
            this.messageFormat = messageFormat;
            return;
         }
         catch (FieldAccessException unused) {
            return;
         }
      }

      public void setMessageId(String messageId) {
         try {
            this.messageId = messageId;
            return;
         }
         catch (FieldAccessException unused) {
            return;
         }
      }

      public void setStartDate(String startDate) {
         try {
            this.startDate = startDate;
            return;
         }
         catch (FieldAccessException unused) {
            return;
         }
      }

      public void setTitle(String title) {
         try {
            this.title = title;
            return;
         }
         catch (FieldAccessException unused) {
            return;
         }
      }

      @Override
      public String toString() {
         // Prints messageId, messageFormat, title, body, startDate and endDate in that order, with
         // a separator label and a name label from the helpers around each value. Every
         // parseInt("0") test takes its else side, and the state variables set there are nonzero,
         // so each value is appended.
         StringBuilder sb = new StringBuilder();
         int seed = StringHelper.substring();
         sb.append(StringHelper.substring(seed * 3 % seed == 0 ? ""
               : CharSequenceHelper.subSequence(93, ""), 97));
         int headerFlag = Integer.parseInt("0");
         int endState = 3;
         int endSeed = 1;
         int idSeed;
         int idFactor;
         int idDivisor;
         if (headerFlag != 0) {
            idSeed = 1;
            idFactor = 1;
            idDivisor = 1;
         }
         else {
            idSeed = StringHelper.substring();
            idDivisor = idSeed;
            idFactor = 3;
         }
         // The prefix is "" when idSeed*3 % idSeed is 0; for example, 6*3 = 18 and 18 % 6 = 0.
         // Otherwise it is the helper string for key 123.
         String idPrefix = idSeed * idFactor % idDivisor != 0 ? CharSequenceHelper.subSequence(123, "") : "";
         int idFlag = Integer.parseInt("0");
         int startState = 14;
         String startBlank = "";
         String idBlank;
         int idState;
         if (idFlag != 0) {
            idBlank = "";
            idState = 14;
         }
         else {
            sb.append(StringHelper.substring(idPrefix, 925));
            idState = 13;
            idBlank = "";
         }
         // idState was set to 13 above, so messageId is appended whether or not it is null.
         if (idState != 0) {
            sb.append(this.messageId);
            idBlank = "";
         }
         int idSepFlag = Integer.parseInt("0");
         int bodyFactor = 2;
         int idSepSeed;
         int idSepFactor;
         int idSepDivisor;
         if (idSepFlag != 0) {
            idSepSeed = 1;
            idSepFactor = 1;
            idSepDivisor = 1;
         }
         else {
            idSepSeed = StringHelper.substring();
            idSepDivisor = idSepSeed;
            idSepFactor = 2;
         }
         int idSepCheck = idSepSeed * idSepFactor % idSepDivisor;
         int endFactor = 4;
         String idSepPrefix = idSepCheck != 0 ? StringHelper.substring("", 4) : "";
         int idSepTextFlag = Integer.parseInt("0");
         int startValueState = 12;
         int idSepState;
         if (idSepTextFlag != 0) {
            idSepState = 12;
         }
         else {
            // The separator between id and format uses key 589, and idSepState becomes 4, which
            // lets the format block fetch its own seed.
            sb.append(StringHelper.substring(idSepPrefix, 589));
            idSepState = 4;
         }
         int formatSeed;
         int formatDivisor;
         int formatFactor;
         if (idSepState != 0) {
            formatSeed = StringHelper.substring();
            formatDivisor = formatSeed;
            formatFactor = 2;
         }
         else {
            formatSeed = 1;
            formatFactor = 1;
            formatDivisor = 1;
         }
         int formatCheck = formatSeed * formatFactor % formatDivisor;
         int formatState = 9;
         // formatCheck is formatSeed*2 % formatSeed; for example, 5*2 = 10 and 10 % 5 = 0 gives an
         // empty prefix for the label with key 5.
         String formatPrefix = formatCheck != 0 ? CharSequenceHelper.subSequence(9, "") : "";
         int formatFlag = Integer.parseInt("0");
         int startSepFactor = 5;
         String formatBlank;
         if (formatFlag != 0) {
            formatBlank = "";
         }
         else {
            sb.append(StringHelper.substring(formatPrefix, 5));
            formatBlank = "";
            formatState = 4;
         }
         // formatState was set to 4, so the raw field is appended rather than getMessageFormat,
         // and a missing format prints as null instead of the default.
         if (formatState != 0) {
            sb.append(this.messageFormat);
            formatBlank = "";
         }
         int formatSepSeed;
         int formatSepFactor;
         int formatSepDivisor;
         if (Integer.parseInt("0") != 0) {
            formatSepSeed = 1;
            formatSepFactor = 1;
            formatSepDivisor = 1;
         }
         else {
            formatSepSeed = StringHelper.substring();
            formatSepDivisor = formatSepSeed;
            formatSepFactor = 2;
         }
         String formatSepPrefix = formatSepSeed * formatSepFactor % formatSepDivisor != 0
               ? CharSequenceHelper.subSequence(74, "") : "";
         int formatSepState;
         if (Integer.parseInt("0") != 0) {
            formatSepState = 4;
         }
         else {
            sb.append(StringHelper.substring(formatSepPrefix, 11));
            formatSepState = 2;
         }
         int titleSeed;
         int titleDivisor;
         int titleFactor;
         // formatSepState is 2, so the title prefix check uses titleSeed*4 % titleSeed.
         if (formatSepState != 0) {
            titleSeed = StringHelper.substring();
            titleDivisor = titleSeed;
            titleFactor = 4;
         }
         else {
            titleSeed = 1;
            titleFactor = 1;
            titleDivisor = 1;
         }
         String titlePrefix = titleSeed * titleFactor % titleDivisor != 0
               ? CharSequenceHelper.subSequence(117, "") : "";
         String titleBlank;
         int titleState;
         if (Integer.parseInt("0") != 0) {
            titleBlank = "";
            titleState = 12;
         }
         else {
            sb.append(StringHelper.substring(titlePrefix, 5));
            titleState = 14;
            titleBlank = "";
         }
         // titleState is 14 from the else side, so the title follows its label.
         if (titleState != 0) {
            sb.append(this.title);
            titleBlank = "";
         }
         int titleSepSeed;
         int titleSepFactor;
         int titleSepDivisor;
         if (Integer.parseInt("0") != 0) {
            titleSepSeed = 1;
            titleSepFactor = 1;
            titleSepDivisor = 1;
         }
         else {
            titleSepSeed = StringHelper.substring();
            titleSepDivisor = titleSepSeed;
            titleSepFactor = 5;
         }
         // The title separator check multiplies by 5, and its result is passed on with key 57.
         String titleSepPrefix = titleSepSeed * titleSepFactor % titleSepDivisor == 0 ? ""
               : CharSequenceHelper.subSequence(83, "");
         int titleSepState;
         if (Integer.parseInt("0") != 0) {
            titleSepState = 10;
         }
         else {
            sb.append(StringHelper.substring(titleSepPrefix, 57));
            titleSepState = 15;
         }
         int bodySeed;
         int bodyDivisor;
         // bodyFactor was set to 2 near the top, and only the untaken branch resets it, so the
         // check is bodySeed*2 % bodySeed.
         if (titleSepState != 0) {
            bodySeed = StringHelper.substring();
            bodyDivisor = bodySeed;
         }
         else {
            bodySeed = 1;
            bodyFactor = 1;
            bodyDivisor = 1;
         }
         String bodyPrefix = bodySeed * bodyFactor % bodyDivisor == 0 ? ""
               : CharSequenceHelper.subSequence(81, "");
         String bodyBlank;
         int bodyState;
         if (Integer.parseInt("0") != 0) {
            bodyBlank = "";
            bodyState = 13;
         }
         else {
            sb.append(StringHelper.substring(bodyPrefix, 837));
            bodyState = 3;
            bodyBlank = "";
         }
         if (bodyState != 0) {
            sb.append(this.body);
            bodyBlank = "";
         }
         int bodySepSeed;
         int bodySepFactor;
         int bodySepDivisor;
         if (Integer.parseInt("0") != 0) {
            bodySepSeed = 1;
            bodySepFactor = 1;
            bodySepDivisor = 1;
         }
         else {
            bodySepSeed = StringHelper.substring();
            bodySepDivisor = bodySepSeed;
            bodySepFactor = 4;
         }
         String bodySepPrefix = bodySepSeed * bodySepFactor % bodySepDivisor == 0 ? "" : StringHelper.substring("", 4);
         // This test is always true: it appends the body separator with key 72 and sets startState
         // to 5, replacing the initial 14. Either value leads to a fresh seed below.
         if (Integer.parseInt("0") == 0) {
            sb.append(StringHelper.substring(bodySepPrefix, 72));
            startState = 5;
         }
         int startSeed;
         int startDivisor;
         int startFactor;
         if (startState != 0) {
            startSeed = StringHelper.substring();
            startDivisor = startSeed;
            startFactor = 3;
         }
         else {
            startSeed = 1;
            startFactor = 1;
            startDivisor = 1;
         }
         // The start prefix check is startSeed*3 % startSeed, and the label that follows uses key
         // 4.
         String startPrefix = startSeed * startFactor % startDivisor == 0 ? "" : CharSequenceHelper.subSequence(46, "");
         if (Integer.parseInt("0") != 0) {
            startBlank = "";
            startValueState = 4;
         }
         else {
            sb.append(StringHelper.substring(startPrefix, 4));
         }
         // startValueState keeps its initial 12 because only the untaken branch changes it, so
         // startDate is appended.
         if (startValueState != 0) {
            sb.append(this.startDate);
            startBlank = "";
         }
         int startSepSeed;
         int startSepDivisor;
         if (Integer.parseInt("0") != 0) {
            startSepSeed = 1;
            startSepDivisor = 1;
            startSepFactor = 1;
         }
         else {
            startSepSeed = StringHelper.substring();
            startSepDivisor = startSepSeed;
         }
         // startSepFactor is the 5 assigned near the top, since only the untaken branch would set
         // it to 1.
         String startSepPrefix = startSepSeed * startSepFactor % startSepDivisor == 0 ? ""
               : CharSequenceHelper.subSequence(108, "");
         if (Integer.parseInt("0") != 0) {
            endState = 13;
         }
         else {
            sb.append(StringHelper.substring(startSepPrefix, 23));
         }
         int endDivisor;
         // endState stays 3 and endFactor stays 4, so the end check is endSeed*4 % endSeed.
         if (endState != 0) {
            endSeed = StringHelper.substring();
            endDivisor = endSeed;
         }
         else {
            endDivisor = 1;
            endFactor = 1;
         }
         String endPrefix = endSeed * endFactor % endDivisor == 0 ? ""
               : StringHelper.substring("", 112);
         if (Integer.parseInt("0") == 0) {
            sb.append(StringHelper.substring(endPrefix, 84));
         }
         // endDate closes the text with no label after it.
         return sb.append(this.endDate).append("").toString();
      }
   }

   /**
    * Holds a phone-number list with its id. The getter and setter pass the same ArrayList object
    * in and out, so a caller's changes to it show up here.
    */
   public class PhoneNumberListInfo {

      @SerializedName("phoneNumberListId")
      private String phoneNumberListId;

      @SerializedName("phoneNumberList")
      private ArrayList<String> phoneNumberList;

      public void setPhoneNumberList(ArrayList<String> phoneNumberList) {
         try {
            this.phoneNumberList = phoneNumberList;
            return;
         }
         catch (FieldAccessException unused) {
            return;
         }
      }

      public void setPhoneNumberListId(String phoneNumberListId) {
         try {
            this.phoneNumberListId = phoneNumberListId;
            return;
         }
         catch (FieldAccessException unused) {
            return;
         }
      }

      public ArrayList<String> getPhoneNumberList() {
         return this.phoneNumberList;
      }

      public String getPhoneNumberListId() {
         return this.phoneNumberListId;
      }

      @Override
      public String toString() {
         // Prints a header with key 1269, an id label, phoneNumberListId, a separator, a list
         // label and then the list, in that order.
         StringBuilder sb = new StringBuilder();
         int seed = StringHelper.substring();
         sb.append(StringHelper.substring(seed * 5 % seed == 0 ? ""
               : CharSequenceHelper.subSequence(123, ""), 1269));
         int headerFlag = Integer.parseInt("0");
         int listSeed = 1;
         int idSeed;
         int idFactor;
         int idDivisor;
         if (headerFlag != 0) {
            idSeed = 1;
            idFactor = 1;
            idDivisor = 1;
         }
         else {
            idSeed = StringHelper.substring();
            idFactor = 4;
            idDivisor = idSeed;
         }
         int idCheck = idSeed * idFactor % idDivisor;
         // sepFactor 2 feeds the separator check below, because only the untaken branch resets it.
         int sepFactor = 2;
         String idPrefix = idCheck != 0 ? StringHelper.substring("", 2) : "";
         String blank;
         int idState;
         if (Integer.parseInt("0") != 0) {
            blank = "";
            idState = 5;
         }
         else {
            // The id label uses key 80, with idPrefix passed as "" when idSeed*4 divides evenly.
            sb.append(StringHelper.substring(idPrefix, 80));
            idState = 11;
            blank = "";
         }
         if (idState != 0) {
            sb.append(this.phoneNumberListId);
            blank = "";
         }
         int sepSeed;
         int sepDivisor;
         if (Integer.parseInt("0") != 0) {
            sepSeed = 1;
            sepFactor = 1;
            sepDivisor = 1;
         }
         else {
            sepSeed = StringHelper.substring();
            sepDivisor = sepSeed;
         }
         String sepPrefix = sepSeed * sepFactor % sepDivisor == 0 ? "" : CharSequenceHelper.subSequence(69, "");
         int sepState;
         if (Integer.parseInt("0") != 0) {
            sepState = 9;
         }
         else {
            sb.append(StringHelper.substring(sepPrefix, 5));
            sepState = 13;
         }
         // listState stays 3 because the else side leaves it unchanged, so the list is appended.
         int listState = 3;
         int listDivisor;
         int listFactor;
         if (sepState != 0) {
            listSeed = StringHelper.substring();
            listDivisor = listSeed;
            listFactor = 3;
         }
         else {
            listFactor = 1;
            listDivisor = 1;
         }
         String listPrefix = listSeed * listFactor % listDivisor == 0 ? "" : StringHelper.substring("", 69);
         if (Integer.parseInt("0") != 0) {
            listState = 14;
         }
         else {
            sb.append(StringHelper.substring(listPrefix, 95));
         }
         if (listState != 0) {
            // ArrayList.toString renders the numbers in the form [a, b], and a list that was never
            // set prints null.
            sb.append(this.phoneNumberList);
         }
         return sb.append("").toString();
      }
   }

   /**
    * The object under the response key holds the agreement, the messages and the phone-number
    * list.
    */
   public class ResponseBody {

      @SerializedName("agreementInfo")
      private AgreementInfo agreementInfo;

      @SerializedName("messageInfo")
      private ArrayList<MessageInfo> messageInfo;

      @SerializedName("phoneNumberListInfo")
      private PhoneNumberListInfo phoneNumberListInfo;

      public void setAgreementInfo(AgreementInfo agreementInfo) {
         try {
            this.agreementInfo = agreementInfo;
            return;
         }
         catch (FieldAccessException unused) {
            return;
         }
      }

      public PhoneNumberListInfo getPhoneNumberListInfo() {
         return this.phoneNumberListInfo;
      }

      public void setMessageInfo(ArrayList<MessageInfo> messageInfo) {
         try {
            this.messageInfo = messageInfo;
            return;
         }
         catch (FieldAccessException unused) {
            return;
         }
      }

      public AgreementInfo getAgreementInfo() {
         return this.agreementInfo;
      }

      public ArrayList<MessageInfo> getMessageInfo() {
         return this.messageInfo;
      }

      public void setPhoneNumberListInfo(PhoneNumberListInfo phoneNumberListInfo) {
         try {
            this.phoneNumberListInfo = phoneNumberListInfo;
            return;
         }
         catch (FieldAccessException unused) {
            return;
         }
      }

      @Override
      public String toString() {
         // Output order is messageInfo, agreementInfo, then phoneNumberListInfo, each after its
         // labels. Nested objects print through their own toString via
         // StringBuilder.append(Object).
         StringBuilder sb = new StringBuilder();
         int seed = StringHelper.substring();
         sb.append(StringHelper.substring(seed * 3 % seed != 0 ? CharSequenceHelper.subSequence(17, "") : "",
               14));
         int headerFlag = Integer.parseInt("0");
         int phoneSeed = 1;
         int messageSeed;
         int messageFactor;
         int messageDivisor;
         if (headerFlag != 0) {
            messageSeed = 1;
            messageFactor = 1;
            messageDivisor = 1;
         }
         else {
            messageSeed = StringHelper.substring();
            messageFactor = 3;
            messageDivisor = messageSeed;
         }
         String messagePrefix = messageSeed * messageFactor % messageDivisor != 0
               ? CharSequenceHelper.subSequence(114, "") : "";
         int messageFlag = Integer.parseInt("0");
         String agreementBlank = "";
         int messageSepFactor = 2;
         int messageState;
         String messageBlank;
         if (messageFlag != 0) {
            messageState = 8;
            messageBlank = "";
         }
         else {
            sb.append(StringHelper.substring(messagePrefix, 4));
            messageBlank = "";
            messageState = 2;
         }
         if (messageState != 0) {
            // ArrayList.toString calls MessageInfo.toString for each entry, so messages appear in
            // list order inside brackets, or as null when the list was never set.
            sb.append(this.messageInfo);
            messageBlank = "";
         }
         int messageSepSeed;
         int messageSepDivisor;
         if (Integer.parseInt("0") != 0) {
            messageSepSeed = 1;
            messageSepDivisor = 1;
            messageSepFactor = 1;
         }
         else {
            messageSepSeed = StringHelper.substring();
            messageSepDivisor = messageSepSeed;
         }
         // messageSepFactor is the 2 assigned earlier, so the separator check is messageSepSeed*2
         // % messageSepSeed.
         String messageSepPrefix = messageSepSeed * messageSepFactor % messageSepDivisor != 0
               ? StringHelper.substring("", 90) : "";
         if (Integer.parseInt("0") == 0) {
            sb.append(StringHelper.substring(messageSepPrefix, 6));
         }
         // Unlike the other seeds, this one is fetched unconditionally, and the agreement label
         // gets "" when agreementSeed*3 divides evenly.
         int agreementSeed = StringHelper.substring();
         String agreementPrefix = agreementSeed * 3 % agreementSeed == 0 ? ""
               : CharSequenceHelper.subSequence(37, "");
         int agreementFlag = Integer.parseInt("0");
         int phoneFactor = 5;
         int agreementState;
         if (agreementFlag != 0) {
            agreementBlank = "";
            agreementState = 5;
         }
         else {
            sb.append(StringHelper.substring(agreementPrefix, 4));
            agreementState = 10;
         }
         if (agreementState != 0) {
            // agreementState is 10, so the output of AgreementInfo.toString follows, and a missing
            // agreement prints null.
            sb.append(this.agreementInfo);
            agreementBlank = "";
         }
         int agreementSepSeed;
         int agreementSepFactor;
         int agreementSepDivisor;
         if (Integer.parseInt("0") != 0) {
            agreementSepSeed = 1;
            agreementSepFactor = 1;
            agreementSepDivisor = 1;
         }
         else {
            agreementSepSeed = StringHelper.substring();
            agreementSepDivisor = agreementSepSeed;
            agreementSepFactor = 4;
         }
         String agreementSepPrefix = agreementSepSeed * agreementSepFactor % agreementSepDivisor == 0 ? ""
               : StringHelper.substring("", 109);
         int agreementSepState;
         if (Integer.parseInt("0") != 0) {
            agreementSepState = 7;
         }
         else {
            sb.append(StringHelper.substring(agreementSepPrefix, 4));
            agreementSepState = 11;
         }
         // phoneFactor stays 5, so the check is phoneSeed*5 % phoneSeed; for example, 2*5 = 10 and
         // 10 % 2 = 0 passes "" with key 24.
         int phoneDivisor;
         if (agreementSepState != 0) {
            phoneSeed = StringHelper.substring();
            phoneDivisor = phoneSeed;
         }
         else {
            phoneDivisor = 1;
            phoneFactor = 1;
         }
         String phonePrefix = phoneSeed * phoneFactor % phoneDivisor == 0 ? ""
               : CharSequenceHelper.subSequence(25, "");
         if (Integer.parseInt("0") == 0) {
            sb.append(StringHelper.substring(phonePrefix, 24));
         }
         // The phone-number list info closes the output through its own toString.
         return sb.append(this.phoneNumberListInfo).append("").toString();
      }
   }

   /**
    * Holds the parsed payload, and the whole tree of nested objects hangs off this one field.
    */
   @SerializedName("response")
   private ResponseBody response;

   public ResponseBody getResponse() {
      return this.response;
   }

   public void setResponse(ResponseBody response) {
      try {
         this.response = response;
         return;
      }
      catch (FieldAccessException unused) {
         return;
      }
   }

   @Override
   public String toString() {
      // Prints a header with key 122, a label with key 6 and then the ResponseBody, whose toString
      // recurses into every nested object.
      StringBuilder sb = new StringBuilder();
      int seed = CharSequenceHelper.subSequence();
      sb.append(CharSequenceHelper.subSequence(122,
            seed * 5 % seed != 0 ? CharSequenceHelper.subSequence(104, "") : ""));
      int headerFlag = Integer.parseInt("0");
      int responseSeed = 1;
      int responseState;
      int responseKey;
      // headerFlag is 0, so responseKey is 6 and responseState is 7, and the nonzero state then
      // fetches a new seed.
      if (headerFlag != 0) {
         responseState = 5;
         responseKey = 1;
      }
      else {
         responseKey = 6;
         responseState = 7;
      }
      int responseFactor;
      int responseDivisor;
      if (responseState != 0) {
         responseSeed = CharSequenceHelper.subSequence();
         responseFactor = 3;
         responseDivisor = responseSeed;
      }
      else {
         responseFactor = 1;
         responseDivisor = 1;
      }
      // The label gets "" when responseSeed*3 % responseSeed is 0; for example, 7*3 = 21 and 21 %
      // 7 = 0.
      sb.append(CharSequenceHelper.subSequence(responseKey,
            responseSeed * responseFactor % responseDivisor == 0 ? "" : StringHelper.substring("", 114)));
      // This test is always true, so the response is appended, and a null response prints null.
      if (Integer.parseInt("0") == 0) {
         sb.append(this.response);
      }
      return sb.append("").toString();
   }
}
