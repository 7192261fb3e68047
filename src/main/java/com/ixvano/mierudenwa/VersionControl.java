/*
 * Gson model for a version-control reply: a versionControl object holds an update array. Each
 * update entry carries id, type, url, startTime and message, an OS range with Integer bounds and
 * an app range with String bounds. The inner classes are non-static, so each instance belongs to
 * an enclosing VersionControl. The toString methods nest from VersionControl through UpdateList
 * and each UpdateEntry down to OsRange and VersionRange, with field labels drawn from StringTable
 * and StringHelper lookups.
 */
package com.ixvano.mierudenwa;

import com.google.gson.annotations.SerializedName;

public class VersionControl {

    // バージョン管理情報
    @SerializedName("versionControl")
    private UpdateList versionControl;
    public UpdateList getVersionControl() {
        return versionControl;
    }
    public void setVersionControl(UpdateList versionControl) {
        try {
            this.versionControl = versionControl;
        } catch (ModelException e) {
        }
    }

    @Override
    public String toString() {
        // 項目名ラベルは難読化文字列から復号して連結する
        StringBuilder result=new StringBuilder();
        int seed = StringTable.subSequence();
        result.append(StringTable.subSequence(50, seed * 3 % seed != 0 ? StringTable.subSequence(110, "") : ""));
        int key = Integer.parseInt("0") != 0 ? 1 : 559;
        seed = StringTable.subSequence();
        result.append(StringTable.subSequence(key, seed * 3 % seed != 0 ? StringHelper.substring("", 13) : ""));
        // parseInt of "0" is zero, so versionControl.toString() is called directly, and it throws
        // NullPointerException when the field was never set.
        result.append(Integer.parseInt("0") != 0 ? null : versionControl.toString());
        result.append("");

        return result.toString();
    }

    /**
     * Wrapper for the update array; its text is one label followed by each entry's text, back to
     * back with no separator.
     */
    public class UpdateList {
        @SerializedName("update")
        private UpdateEntry[] update;
        public void setUpdate(UpdateEntry[] update) {
            try {
                this.update = update;
            } catch (ModelException e) {
            }
        }
        /**
         * Returns the stored array itself, so changes a caller makes to its elements show up in
         * this model.
         */
        public UpdateEntry[] getUpdate() {
            return update;
        }

        @Override
        public String toString() {
            StringBuilder ret=new StringBuilder();
            int seed = StringTable.subSequence();
            ret.append(StringTable.subSequence(76, seed * 4 % seed == 0 ? "" : StringHelper.substring("", 16)));
            UpdateEntry[] entries = Integer.parseInt("0") != 0 ? null : update;
            // An empty array yields the label alone. A null array makes the enhanced for loop
            // throw NullPointerException, and a null element does the same at i.toString().
            for(UpdateEntry i:entries) {
                StringBuilder target;
                if (Integer.parseInt("0") != 0) {
                    target = null;
                } else {
                    ret.append(i.toString());
                    // parseInt of "0" is zero, so target is always ret, and the empty append adds
                    // nothing.
                    target = ret;
                }
                target.append("");
            }

            return ret.append("").toString();
        }
    }

    /**
     * One update rule. Its text lists type, os, app, message, url, startTime and id in that order,
     * each after its own looked-up label.
     */
    public class UpdateEntry {
        // ID
        @SerializedName("id")
        private String id;

        public void setId(String id) {
            try {
                this.id = id;
            } catch (ModelException e) {
            }
        }

        public String getId() {
            return id;
        }

        // タイプ（更新方法）
        @SerializedName("type")
        private String type;

        public void setType(String type) {
            try {
                this.type = type;
            } catch (ModelException e) {
            }
        }

        public String getType() {
            return type;
        }

        // URL
        @SerializedName("url")
        private String url;

        public void setUrl(String url) {
            try {
                this.url = url;
            } catch (ModelException e) {
            }
        }

        public String getUrl() {
            return url;
        }

        // 適用OS範囲
        @SerializedName("os")
        private OsRange os;

        public void setOs(OsRange os) {
            try {
                this.os = os;
            } catch (ModelException e) {
            }
        }

        public OsRange getOs() {
            return os;
        }

        // 適用アプリ範囲
        @SerializedName("app")
        private VersionRange app;

        public void setApp(VersionRange app) {
            try {
                this.app = app;
            } catch (ModelException e) {
            }
        }

        public VersionRange getApp() {
            return app;
        }

        // 開始時刻
        @SerializedName("startTime")
        private String startTime;

        public void setStartTime(String startTime) {
            try {
                this.startTime = startTime;
            } catch (ModelException e) {
            }
        }

        public String getStartTime() {
            return startTime;
        }

        // アップデート用メッセージ
        @SerializedName("message")
        private String message;

        public void setMessage(String message) {
            try {
                this.message = message;
            } catch (ModelException e) {
            }
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            try {
                StringBuilder result=new StringBuilder();
                StringBuilder output;
                if (Integer.parseInt("0") != 0) {
                    output = null;
                } else {
                    result.append("");
                    // Because parseInt of "0" is zero, output is the same builder as result, so
                    // returning output returns everything appended to result.
                    output = result;
                }
                int seed = StringHelper.substring();
                String label = seed * 2 % seed != 0 ? StringHelper.substring("", 82) : "";

                if (Integer.parseInt("0") == 0) {
                    result.append(StringHelper.substring(label, 5));
                }
                result.append(type);
                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                } else {
                    result.append("");
                    seed = StringHelper.substring();
                }
                // The text between fields depends entirely on the StringHelper and StringTable
                // lookups for the keys given here; each seed expression only picks the text passed
                // into the lookup.
                result.append(StringHelper.substring(seed * 3 % seed != 0 ? StringHelper.substring("", 60) : "", -52));
                // A missing OS range prints a substitute text from a lookup rather than "null";
                // the app range below is handled the same way.
                if (os != null) {
                    result.append(os.toString());
                } else {
                    seed = StringHelper.substring();
                    result.append(StringHelper.substring(seed * 4 % seed != 0 ? StringHelper.substring("", 94) : "", 46));
                }

                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                } else {
                    result.append("");
                    seed = StringHelper.substring();
                }
                label = seed * 2 % seed == 0 ? "" : StringTable.subSequence(123, "");
                result.append(Integer.parseInt("0") == 0 ? StringHelper.substring(label, 45) : label);
                if (app != null) {
                    result.append(app.toString());
                } else {
                    seed = StringHelper.substring();
                    result.append(StringHelper.substring(seed * 3 % seed != 0 ? StringTable.subSequence(12, "") : "", 413));
                }

                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                } else {
                    result.append("");
                    seed = StringHelper.substring();
                }
                label = seed * 4 % seed != 0 ? StringTable.subSequence(51, "") : "";
                if (Integer.parseInt("0") == 0) {
                    result.append(StringHelper.substring(label, 4));
                }
                // Plain fields such as message, url, startTime and id are appended as-is, so an
                // unset one prints as "null".
                result.append(message);

                if (Integer.parseInt("0") != 0) {
                    seed = 1;
                } else {
                    result.append("");
                    seed = StringHelper.substring();
                }
                label = seed * 3 % seed == 0 ? "" : StringHelper.substring("", 42);
                if (Integer.parseInt("0") == 0) {
                    label = StringHelper.substring(label, 315);
                }
                result.append(label);
                if (Integer.parseInt("0") == 0) {
                    result.append(url);
                    result.append("");
                }

                seed = StringHelper.substring();
                label = seed * 2 % seed == 0 ? "" : StringHelper.substring("", 122);
                if (Integer.parseInt("0") == 0) {
                    result.append(StringHelper.substring(label, 1333));
                }
                result.append(startTime);

                seed = 1;
                if (Integer.parseInt("0") == 0) {
                    result.append("");
                    seed = StringHelper.substring();
                }
                label = seed * 5 % seed == 0 ? "" : StringHelper.substring("", 68);
                if (Integer.parseInt("0") == 0) {
                    result.append(StringHelper.substring(label, -27));
                }
                result.append(id);
                result.append("");

                return output.toString();
            } catch (ModelException ex) {
                return null;
            }
        }
    }

    /**
     * OS bounds are boxed Integers, so either one may be absent from the JSON and then stays null.
     */
    public class OsRange {
        @SerializedName("min")
        private Integer min;
        public void setMin(Integer min) {
            try {
                this.min = min;
            } catch (ModelException e) {
            }
        }
        public Integer getMin() {
            return min;
        }
        @SerializedName("max")
        private Integer max;
        public void setMax(Integer max) {
            try {
                this.max = max;
            } catch (ModelException e) {
            }
        }
        public Integer getMax() {
            return max;
        }

        @Override
        public String toString(){
            StringBuilder result=new StringBuilder();
            StringBuilder output;
            if (Integer.parseInt("0") != 0) {
                output = null;
            } else {
                result.append("");
                output = result;
            }
            int seed = StringHelper.substring();
            String label = seed * 2 % seed == 0 ? "" : StringTable.subSequence(98, "");
            if (Integer.parseInt("0") == 0) {
                result.append(StringHelper.substring(label, 3));
            }

            // The text is label, min, label, max; for min 21 and max 30 the digits "21" and "30"
            // appear after their labels, and a null bound prints "null".
            result.append(min);

            if (Integer.parseInt("0") != 0) {
                seed = 1;
            } else {
                result.append("");
                seed = StringHelper.substring();
            }
            label = seed * 5 % seed != 0 ? StringTable.subSequence(64, "") : "";
            if (Integer.parseInt("0") == 0) {
                result.append(StringHelper.substring(label, 19));
            }
            result.append(max);
            result.append("");
            return output.toString();
        }

    }

    /**
     * App version bounds are kept as strings, so text such as 1.2.3 is stored and printed exactly
     * as received.
     */
    public class VersionRange {
        @SerializedName("min")
        private String min;
        public void setMin(String min) {
            try {
                this.min = min;
            } catch (ModelException e) {
            }
        }
        public String getMin() {
            return min;
        }
        @SerializedName("max")
        private String max;
        public void setMax(String max) {
            try {
                this.max = max;
            } catch (ModelException e) {
            }
        }
        public String getMax() {
            return max;
        }

        @Override
        public String toString(){
            StringBuilder result=new StringBuilder();
            StringBuilder output;
            if (Integer.parseInt("0") != 0) {
                output = null;
            } else {
                result.append("");
                output = result;
            }
            int seed = Integer.parseInt("0") != 0 ? 1 : StringTable.subSequence();
            result.append(StringTable.subSequence(1593, seed * 3 % seed != 0 ? StringHelper.substring("", 107) : ""));

            if (Integer.parseInt("0") == 0) {
                result.append(min);
            }

            result.append("");
            int key;
            // parseInt of "0" is zero, so key becomes 6 and the seed comes from StringTable; the 1
            // values are only the other branch.
            if (Integer.parseInt("0") != 0) {
                key = 1;
                seed = 1;
            } else {
                key = 6;
                seed = StringTable.subSequence();
            }
            // The second label goes before max, giving label, min, label, max; a null max still
            // appends "null".
            result.append(StringTable.subSequence(key, seed * 2 % seed != 0 ? StringTable.subSequence(80, "") : ""));
            if (Integer.parseInt("0") == 0) {
                result.append(max);
            }
            result.append("");

            return output.toString();
        }

    }
}
