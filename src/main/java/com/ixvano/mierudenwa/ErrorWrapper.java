/*
 * Holds the JSON error body that Gson maps onto three nested levels: the error key yields an
 * ErrorResponse, whose errorInfo key yields an ErrorDetail with message and code strings. Each
 * level's toString appends text labels from StringHelper or StringTable and then appends the next
 * level. Printing the wrapper therefore renders the whole chain down to code and message.
 */
package com.ixvano.mierudenwa;

import com.google.gson.annotations.SerializedName;

public class ErrorWrapper {

    /**
     * Gson fills this by the key named in SerializedName, not by the field name, so renaming the
     * field keeps the mapping.
     */
    @SerializedName("error")
    private ErrorResponse error;

    public void setError(ErrorResponse error) {
        try {
            this.error = error;
        } catch(DecodeException2 e) {
        }
    }

    /**
     * @return the error
     */
    public ErrorResponse getError() {
        return error;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int key = StringHelper.substring();
        builder.append(StringHelper.substring(key * 5 % key != 0 ? StringTable.subSequence(118, "")
                : "", 8));
        // Integer.parseInt("0") is zero, so key2 comes from StringHelper.substring() with factor
        // 4. The second test then takes the branch that appends the second label and sets step to
        // 15.
        int flag = Integer.parseInt("0");
        int step = 4;
        int key2 = 1;
        int factor;
        int divisor;
        if (flag != 0) {
            factor = 1;
            divisor = 1;
        } else {
            key2 = StringHelper.substring();
            factor = 4;
            divisor = key2;
        }
        String prefix = key2 * factor % divisor == 0 ? "" : StringTable.subSequence(44, "");
        if (Integer.parseInt("0") == 0) {
            builder.append(StringHelper.substring(prefix, 176));
            step = 15;
        }
        // Step is 15 here, so the nested ErrorResponse is always appended after both labels.
        // StringBuilder renders a null error as the text null.
        if (step != 0) {
            builder.append(error);
        }
        return builder.append("").toString();
    }

    /**
     * Declared as an inner class, so each instance is tied to an enclosing ErrorWrapper.
     */
    public class ErrorResponse {
        @SerializedName("errorInfo")
        private ErrorDetail errorInfo;

        public ErrorDetail getErrorInfo() {
            return errorInfo;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            int key = StringTable.subSequence();
            int remainder = key * 3 % key;
            // Step starts at 7 and flag is zero, so labelIndex becomes 100 and step stays
            // non-zero. That sends key2 to StringTable.subSequence() with factor 2 before the
            // second label is looked up at index 100.
            int step = 7;
            builder.append(StringTable.subSequence(1353, remainder != 0 ? StringHelper.substring("", 7) : ""));
            int flag = Integer.parseInt("0");
            int key2 = 1;
            int labelIndex;
            if (flag != 0) {
                step = 15;
                labelIndex = 1;
            } else {
                labelIndex = 100;
            }
            int factor;
            int divisor;
            if (step != 0) {
                key2 = StringTable.subSequence();
                factor = 2;
                divisor = key2;
            } else {
                factor = 1;
                divisor = 1;
            }
            builder.append(StringTable.subSequence(labelIndex,
                    key2 * factor % divisor != 0 ? StringTable.subSequence(17, "") : ""));
            // The test compares zero with zero and is true, so errorInfo is appended after the two
            // labels.
            if (Integer.parseInt("0") == 0) {
                builder.append(errorInfo);
            }
            return builder.append("").toString();
        }

        public void setErrorInfo(ErrorDetail errorInfo) {
            try {
                this.errorInfo = errorInfo;
            } catch(DecodeException2 e) {
            }
        }
    }

    /**
     * Carries the message and code strings of an error; Gson sets them from the keys message and
     * code.
     */
    public class ErrorDetail {
        @SerializedName("message")
        private String message;

        @SerializedName("code")
        private String code;

        public void setCode(String code) {
            try {
                this.code = code;
            } catch(DecodeException2 e) {
            }
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            try {
                this.message = message;
            } catch(DecodeException2 e) {
            }
        }

        /**
         * Builds its text in a fixed order: two labels, then code, then two more labels, then
         * message. Each label's argument depends on a remainder test with a fresh value from
         * StringHelper.substring(). Every parseInt guard sees zero, so all six appends happen.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            int key = StringHelper.substring();
            builder.append(StringHelper.substring(key * 5 % key != 0
                    ? StringHelper.substring("", 46)
                    : "", 2565));
            int flag = Integer.parseInt("0");
            int key2 = 1;
            int key3;
            int factor;
            int divisor;
            if (flag != 0) {
                key3 = 1;
                factor = 1;
                divisor = 1;
            } else {
                key3 = StringHelper.substring();
                factor = 3;
                divisor = key3;
            }
            String prefix = key3 * factor % divisor != 0 ? StringHelper.substring("", 108) : "";
            int step;
            String text;
            if (Integer.parseInt("0") != 0) {
                step = 4;
                text = "";
            } else {
                builder.append(StringHelper.substring(prefix, 93));
                step = 6;
                text = "";
            }
            if (step != 0) {
                builder.append(code);
                text = "";
            }
            int flag2 = Integer.parseInt("0");
            int factor2 = 5;
            int key4;
            int factor3;
            int divisor2;
            if (flag2 != 0) {
                key4 = 1;
                factor3 = 1;
                divisor2 = 1;
            } else {
                key4 = StringHelper.substring();
                divisor2 = key4;
                factor3 = 5;
            }
            String separator = key4 * factor3 % divisor2 == 0 ? "" : StringHelper.substring("", 90);
            int step2;
            if (Integer.parseInt("0") != 0) {
                step2 = 9;
            } else {
                builder.append(StringHelper.substring(separator, 62));
                step2 = 13;
            }
            int divisor3;
            if (step2 != 0) {
                key2 = StringHelper.substring();
                divisor3 = key2;
            } else {
                divisor3 = 1;
                factor2 = 1;
            }
            String label = key2 * factor2 % divisor3 == 0 ? ""
                    : StringHelper.substring("", 59);
            int step3;
            if (Integer.parseInt("0") != 0) {
                step3 = 8;
            } else {
                builder.append(StringHelper.substring(label, -32));
                step3 = 11;
            }
            if (step3 != 0) {
                builder.append(message);
            }
            return builder.append("").toString();
        }
    }

}
