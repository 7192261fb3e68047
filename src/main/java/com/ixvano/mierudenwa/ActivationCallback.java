/*
 * Handles the reply to an authentication request made from the settings screen. It stores the
 * returned token and expiry on success, or shows a matching error dialog through SettingFragment.
 * onFailure covers a network failure. onResponse first checks that the reply is an AuthResponse2
 * with status 200 and carries data. It then tells apart the success, malformed-expiry,
 * contract-error and 403 cases, and sends everything else to one shared fallback dialog. Each
 * error path sets the MainActivity loading state to DONE. The success path instead calls
 * SettingFragment.refreshPushToken and returns.
 */
package com.ixvano.mierudenwa;

import com.ixvano.mierudenwa.activity.MainActivity;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * Every outcome is reported through the one fragment given at construction. It supplies the
 * MainActivity for preferences and the loading state, and the target for error dialogs.
 */
public class ActivationCallback implements ApiCallback {
    public final SettingFragment fragment;

    public ActivationCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T extends Response2> void onFailure() {
        SettingFragment target = fragment;
        int parseInt = Integer.parseInt("0");
        int messageId = 1;
        int step;
        int categoryId;
        int labelId;
        // Integer.parseInt("0") is zero, so only the else branch runs. It sets the real resource
        // ids and step = 14.
        if (parseInt != 0) {
            step = 9;
            categoryId = 1;
            labelId = 1;
        } else {
            messageId = R.string.setting_auth_error_network;
            categoryId = R.string.ga_category_authentication;
            step = 14;
            labelId = R.string.ga_label_network_error;
        }
        // step is 14 here, so the dialog is always shown. target is reset to fragment before the
        // loading state is cleared.
        if (step != 0) {
            SettingFragment.showErrorMessage(target, messageId, categoryId, labelId);
            target = fragment;
        }
        SettingFragment.getMainActivity(target).setLoadingState(MainActivity.LoadingState.DONE);
    }

    @Override
    public <T extends Response2> void onResponse(T response) {
        boolean isAuthResponse = response instanceof AuthResponse2;
        // These defaults feed the fallback dialog at the end: dialog_error_auth, the
        // authentication category and the "other" label. The contract and 403 branches overwrite
        // only the ids they need.
        int step = 15;
        int labelId = R.string.ga_label_response_error_other;
        int messageId = R.string.dialog_error_auth;
        int errorStep = 13;
        int fallbackStep = 5;
        int categoryId = R.string.ga_category_authentication;
        int dialogId = 1;
        check: {
            // The 403 branch below is reached only when this whole condition is false. A 403 is
            // therefore treated specially whether or not the body is an AuthResponse2.
            if (isAuthResponse && response.getStatusCode() == 200) {
                AuthData data = ((AuthResponse2) response).getData();
                if (data != null) {
                    StringBuilder builder = new StringBuilder();
                    int logSeed;
                    int logFactor;
                    int logModulus;
                    // Integer.parseInt("0") is zero, so the seed comes from
                    // StringHelper.substring() and the factor is 4. The seed-times-factor
                    // remainder test then picks the prefix argument for the log text.
                    if (Integer.parseInt("0") != 0) {
                        logSeed = 1;
                        logFactor = 1;
                        logModulus = 1;
                    } else {
                        logSeed = StringHelper.substring();
                        logModulus = logSeed;
                        logFactor = 4;
                    }
                    String logPrefix = logSeed * logFactor % logModulus != 0
                            ? TextHelper.subSequence(35, "")
                            : "";
                    // step becomes 13 here, so the next check passes and the full data dump
                    // follows the prefix in the debug line.
                    if (Integer.parseInt("0") == 0) {
                        builder.append(StringHelper.substring(logPrefix, 2793));
                        step = 13;
                    }
                    if (step != 0) {
                        builder.append(data.toString());
                    }
                    Logger.debug(builder.toString());
                    String result = data.getResult();
                    MainActivity activity = null;
                    ActivationCallback callback = null;
                    // A null result skips the success check and goes straight to the
                    // contract-error check below.
                    if (result != null) {
                        int resultSeed = StringHelper.substring();
                        // The result must equal a fixed string produced by StringHelper.substring.
                        // Any other value is handled as a possible contract error rather than as
                        // success.
                        if (StringHelper.substring(resultSeed * 2 % resultSeed != 0 ? StringHelper.substring("", 20)
                                : "", 123).equals(data.getResult())) {
                            String token = data.getToken();
                            String expiry = data.getTokenExpirationDate();
                            // The bitwise AND of two 0/1 flags is non-zero only when both the
                            // expiry and the token are non-null.
                            if (((expiry != null ? 1 : 0) & (token != null ? 1 : 0)) != 0) {
                                try {
                                    // Validate the expiry date before storing it
                                    AppConstants.DATE_FORMAT.parse(expiry);
                                } catch (ParseException e) {
                                    // The expiry text does not parse with
                                    // AppConstants.DATE_FORMAT, so nothing is stored. The
                                    // exception is logged and the generic auth dialog is shown
                                    // with the "other" label.
                                    String message = e.getMessage();
                                    String catchDigits;
                                    ActivationCallback self;
                                    if (Integer.parseInt("0") != 0) {
                                        catchDigits = "";
                                        self = null;
                                    } else {
                                        Logger.error(message, e);
                                        catchDigits = "";
                                        self = this;
                                        errorStep = 4;
                                    }
                                    SettingFragment target;
                                    // errorStep was set to 4 in the else branch just above, so
                                    // target is this callback's fragment. The messageId and
                                    // categoryId defaults stay as they are.
                                    if (errorStep != 0) {
                                        target = self.fragment;
                                        catchDigits = "";
                                    } else {
                                        messageId = 1;
                                        categoryId = 1;
                                        target = null;
                                    }
                                    if (Integer.parseInt("0") == 0) {
                                        SettingFragment.showErrorMessage(target, messageId, categoryId, R.string.ga_label_response_error_other);
                                        callback = this;
                                    }
                                    // callback was set to this just above, so this dereference
                                    // reaches the fragment of this instance.
                                    SettingFragment.getMainActivity(callback.fragment).setLoadingState(MainActivity.LoadingState.DONE);
                                    return;
                                }
                                // The expiry parsed, so the token is saved first and then the
                                // expiry, both in PreferenceStore under the fragment's activity.
                                SettingFragment target = fragment;
                                int next;
                                if (Integer.parseInt("0") != 0) {
                                    next = 5;
                                } else {
                                    PreferenceStore.setAuthToken(SettingFragment.getMainActivity(target), token);
                                    next = 11;
                                }
                                // next is 11 after the else branch, so the activity comes from the
                                // fragment. The null local activity is passed only if next were
                                // zero.
                                PreferenceStore.setTokenExpiry(next != 0 ? SettingFragment.getMainActivity(fragment) : activity, expiry);
                                // The success path returns here without setting the loading state
                                // to DONE in this method.
                                SettingFragment.refreshPushToken(fragment);
                                return;
                            }
                            // The result matched but the token or the expiry is missing. Leaving
                            // the block shows the generic auth error.
                            break check;
                        }
                    }
                    // Reached when the result is null or does not match. A null or empty list
                    // falls through to the generic error at the end.
                    ArrayList<String> contracts = data.getContractErrors();
                    if (contracts != null) {
                        StringBuilder countBuilder = new StringBuilder();
                        int countSeed;
                        int countFactor;
                        int countModulus;
                        if (Integer.parseInt("0") != 0) {
                            countSeed = 1;
                            countFactor = 1;
                            countModulus = 1;
                        } else {
                            countSeed = StringHelper.substring();
                            countFactor = 3;
                            countModulus = countSeed;
                        }
                        String countPrefix = countSeed * countFactor % countModulus == 0 ? ""
                                : StringHelper.substring("", 98);
                        int countStep;
                        if (Integer.parseInt("0") != 0) {
                            countStep = 8;
                        } else {
                            countBuilder.append(StringHelper.substring(countPrefix, 391));
                            countStep = 2;
                        }
                        if (countStep != 0) {
                            countBuilder.append(contracts.size());
                        }
                        // The first debug line gives the number of contract errors. The loop below
                        // then logs each entry behind its own prefix.
                        Logger.debug(countBuilder.toString());
                        for (Object item : contracts) {
                            StringBuilder itemBuilder;
                            String entry;
                            int itemStep;
                            if (Integer.parseInt("0") != 0) {
                                itemBuilder = null;
                                entry = null;
                                itemStep = 11;
                            } else {
                                entry = (String) item;
                                itemBuilder = new StringBuilder();
                                itemStep = 8;
                            }
                            int itemSeed;
                            int itemModulus;
                            int itemFactor;
                            if (itemStep != 0) {
                                itemSeed = StringHelper.substring();
                                itemModulus = itemSeed;
                                itemFactor = 5;
                            } else {
                                itemSeed = 1;
                                itemFactor = 1;
                                itemModulus = 1;
                            }
                            String itemPrefix = itemSeed * itemFactor % itemModulus != 0 ? TextHelper.subSequence(69, "")
                                    : "";
                            if (Integer.parseInt("0") == 0) {
                                itemBuilder.append(StringHelper.substring(itemPrefix, 4));
                            }
                            Logger.debug(itemBuilder.append(entry).toString());
                        }
                        // For example, two entries lead to the contract dialog. An empty list
                        // skips this block and ends in the fallback dialog.
                        if (contracts.size() != 0) {
                            SettingFragment target = fragment;
                            int contractLabelId;
                            if (Integer.parseInt("0") != 0) {
                                contractLabelId = 1;
                                categoryId = 1;
                            } else {
                                dialogId = R.string.dialog_error_auth_contract;
                                contractLabelId = R.string.ga_label_response_error_contact;
                            }
                            // dialogId is now dialog_error_auth_contract. categoryId keeps its
                            // authentication default, and the label is the contact-error label.
                            SettingFragment.showErrorMessage(target, dialogId, categoryId, contractLabelId);
                            SettingFragment.getMainActivity(fragment).setLoadingState(MainActivity.LoadingState.DONE);
                            return;
                        }
                    }
                }
            } else if (response.getStatusCode() == 403) {
                // Handles a 403 reply with the MSN-specific dialog and label. step is set to 13,
                // so the dialog is shown before the loading state is cleared.
                SettingFragment target = fragment;
                int msnLabelId;
                if (Integer.parseInt("0") != 0) {
                    msnLabelId = 1;
                    categoryId = 1;
                } else {
                    dialogId = R.string.dialog_error_auth_msn;
                    msnLabelId = R.string.ga_label_response_error_msn;
                    step = 13;
                }
                if (step != 0) {
                    SettingFragment.showErrorMessage(target, dialogId, categoryId, msnLabelId);
                    target = fragment;
                }
                SettingFragment.getMainActivity(target).setLoadingState(MainActivity.LoadingState.DONE);
                return;
            }
        }
        // Shared fallback for a wrong type, an unexpected status, null data, a missing token or
        // expiry, and a failed result match with no contract errors. fallbackStep becomes 14, so
        // the dialog is shown.
        SettingFragment target = fragment;
        if (Integer.parseInt("0") != 0) {
            labelId = 1;
            messageId = 1;
            categoryId = 1;
        } else {
            fallbackStep = 14;
        }
        if (fallbackStep != 0) {
            SettingFragment.showErrorMessage(target, messageId, categoryId, labelId);
            target = fragment;
        }
        SettingFragment.getMainActivity(target).setLoadingState(MainActivity.LoadingState.DONE);
    }
}
