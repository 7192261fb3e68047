/*
 * Handles the reply to a profile-update request that switches a service on or off from the
 * settings screen. It keeps PreferenceStore's service flag, the stored auth token and expiry, and
 * the on-screen switch and button in step. On a matching result it flips the stored flag, mirrors
 * the new value on the switch and returns the account state to NORMAL. It clears the token and
 * expiry when the service ends up disabled. Authorization errors, contract errors and other
 * failures each show their own dialog. The "disabled" variant of a dialog is used when the service
 * had been enabled and is forced off.
 */
package com.ixvano.mierudenwa;

import android.view.View;

import com.ixvano.mierudenwa.activity.MainActivity;

import java.util.ArrayList;

/**
 * The fragment given at construction supplies the MainActivity for preferences and the loading
 * state. It also owns the switch, the "on" button and the error dialogs.
 */
public class ServiceSwitchCallback implements ApiCallback {
    public final SettingFragment fragment;

    public ServiceSwitchCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T extends Response2> void onFailure() {
        try {
            if (PreferenceStore.isServiceEnabled(SettingFragment.getMainActivity(fragment))) {
                SettingFragment.showErrorMessage(fragment, R.string.dialog_error_profile_update_network_disabled, R.string.ga_category_profile_update, R.string.ga_label_network_error);
            } else {
                SettingFragment.showErrorMessage(fragment, R.string.dialog_error_profile_update_network, R.string.ga_category_profile_update, R.string.ga_label_network_error);
            }
            SettingFragment.getMainActivity(fragment).setLoadingState(MainActivity.LoadingState.DONE);
        } catch (StateMismatchException e) {
        }
    }

    @Override
    public <T extends Response2> void onResponse(T response) {
        boolean isProfileResponse = response instanceof ProfileResponse;
        // These shared locals feed the branches below. enabled stays true, so the "on" button is
        // re-enabled on success. counter and errorTarget decide whether the expiry is cleared and
        // which fragment shows the dialog.
        int firstFactor = 2;
        int secondFactor = 4;
        int scnStep = 12;
        int logStep = 15;
        String digits = "";
        boolean enabled = true;
        int counter = 0;
        SettingFragment errorTarget = null;
        int messageId;
        int labelId;
        SettingFragment target;
        int dialogId;
        int errorLabelId;
        if (isProfileResponse && response.getStatusCode() == 200) {
            ProfileData data = ((ProfileResponse) response).getConfig();
            if (data != null) {
                StringBuilder builder = new StringBuilder();
                int step;
                int key;
                // Integer.parseInt("0") is zero, so key is 3233 and step 13. The seed for the log
                // prefix then comes from TextHelper.subSequence().
                if (Integer.parseInt("0") != 0) {
                    step = 10;
                    key = 1;
                } else {
                    key = 3233;
                    step = 13;
                }
                int seed;
                int factor;
                int modulus;
                if (step != 0) {
                    seed = TextHelper.subSequence();
                    factor = 4;
                    modulus = seed;
                } else {
                    seed = 1;
                    factor = 1;
                    modulus = 1;
                }
                Logger.debug(builder.append(TextHelper.subSequence(key,
                        seed * factor % modulus == 0 ? "" : TextHelper.subSequence(10, "")))
                        .append(data.toString()).toString());
            }
            // A null config or a null result skips the success check. A null config then goes
            // straight to the generic handling at the end.
            if (data != null && data.getResult() != null) {
                int key;
                int modulus;
                int seed;
                if (Integer.parseInt("0") != 0) {
                    key = 1;
                    modulus = 1;
                    seed = 1;
                } else {
                    seed = TextHelper.subSequence();
                    key = 2209;
                    modulus = seed;
                }
                // The result must equal the string TextHelper.subSequence builds from key 2209.
                // Any other value falls through to the authorization and contract error checks.
                if (TextHelper.subSequence(key, seed * 2 % modulus == 0 ? "" : TextHelper.subSequence(40, "")).equals(data.getResult())) {
                    StringBuilder builder = new StringBuilder();
                    int step;
                    int logKey;
                    if (Integer.parseInt("0") != 0) {
                        step = 4;
                        logKey = 1;
                    } else {
                        logKey = 231;
                        step = 10;
                    }
                    int logSeed;
                    int logModulus;
                    if (step != 0) {
                        logSeed = TextHelper.subSequence();
                        logModulus = logSeed;
                    } else {
                        logSeed = 1;
                        firstFactor = 1;
                        logModulus = 1;
                    }
                    StringBuilder before = builder.append(TextHelper.subSequence(logKey,
                            logSeed * firstFactor % logModulus == 0 ? ""
                            : TextHelper.subSequence(49, "")));
                    String text;
                    MainActivity activity;
                    int nextStep;
                    if (Integer.parseInt("0") != 0) {
                        text = "";
                        activity = null;
                        nextStep = 5;
                    } else {
                        // The service flag is read and logged before the toggle below. The debug
                        // log therefore shows the old value followed by the new one.
                        activity = SettingFragment.getMainActivity(fragment);
                        nextStep = 10;
                        text = "";
                    }
                    String message;
                    if (nextStep != 0) {
                        message = before.append(PreferenceStore.isServiceEnabled(activity)).toString();
                        text = "";
                    } else {
                        message = null;
                    }
                    // owner is the same fragment. The flag is read from the same activity before
                    // it is written, so one call stores the negated value.
                    SettingFragment owner;
                    if (Integer.parseInt("0") != 0) {
                        owner = null;
                    } else {
                        Logger.debug(message);
                        owner = fragment;
                    }
                    // Toggle the stored service flag
                    PreferenceStore.setServiceEnabled(SettingFragment.getMainActivity(owner), !PreferenceStore.isServiceEnabled(SettingFragment.getMainActivity(fragment)));
                    // A second debug line built with key -88 records the flag after the toggle.
                    StringBuilder afterBuilder = new StringBuilder();
                    int afterStep;
                    int afterKey;
                    if (Integer.parseInt("0") != 0) {
                        afterStep = 15;
                        afterKey = 1;
                    } else {
                        afterKey = -88;
                        afterStep = 11;
                    }
                    int afterSeed;
                    int afterModulus;
                    if (afterStep != 0) {
                        afterSeed = TextHelper.subSequence();
                        afterModulus = afterSeed;
                    } else {
                        afterSeed = 1;
                        secondFactor = 1;
                        afterModulus = 1;
                    }
                    StringBuilder after = afterBuilder.append(TextHelper.subSequence(afterKey,
                            afterSeed * secondFactor % afterModulus != 0
                            ? TextHelper.subSequence(37, "")
                            : ""));
                    String afterDigits;
                    MainActivity afterActivity;
                    if (Integer.parseInt("0") != 0) {
                        afterDigits = "";
                        afterActivity = null;
                        logStep = 13;
                    } else {
                        afterActivity = SettingFragment.getMainActivity(fragment);
                        afterDigits = "";
                    }
                    String afterMessage;
                    int flow;
                    // logStep still holds its initial 15, so the new flag is appended and flow
                    // starts at 0.
                    if (logStep != 0) {
                        afterMessage = after.append(PreferenceStore.isServiceEnabled(afterActivity)).toString();
                        flow = 0;
                        afterDigits = "";
                    } else {
                        flow = logStep + 14;
                        afterMessage = null;
                    }
                    SettingFragment current;
                    if (Integer.parseInt("0") != 0) {
                        flow += 9;
                        current = null;
                    } else {
                        // After this step flow is 0 + 14 = 14, so the next block reads the
                        // now-toggled flag to drive the switch.
                        Logger.debug(afterMessage);
                        current = fragment;
                        flow += 14;
                        afterDigits = "";
                    }
                    boolean serviceEnabled;
                    int flow2;
                    if (flow != 0) {
                        serviceEnabled = PreferenceStore.isServiceEnabled(SettingFragment.getMainActivity(current));
                        flow2 = 0;
                        afterDigits = "";
                    } else {
                        flow2 = flow + 10;
                        serviceEnabled = false;
                    }
                    if (Integer.parseInt("0") != 0) {
                        flow2 += 12;
                    } else {
                        // The switch is set to the stored value rather than to the user's tap. The
                        // UI then matches PreferenceStore even if the two had drifted apart.
                        SettingFragment.setSwitchState(current, serviceEnabled);
                        current = fragment;
                        // flow2 ends at 0 + 6 = 6, so the account state is set to NORMAL. flow3
                        // becomes 0 + 12 = 12, so the "on" button is re-enabled with enabled
                        // (true).
                        flow2 += 6;
                        afterDigits = "";
                    }
                    ServiceSwitchCallback self;
                    if (flow2 != 0) {
                        SettingFragment.applyState(current, AccountState.State.NORMAL);
                        self = this;
                        flow2 = 0;
                        afterDigits = "";
                    } else {
                        flow2 += 6;
                        self = null;
                    }
                    int flow3;
                    View button;
                    if (Integer.parseInt("0") != 0) {
                        flow3 = flow2 + 11;
                        enabled = false;
                        button = null;
                    } else {
                        button = SettingFragment.getButtonOn(self.fragment);
                        flow3 = flow2 + 12;
                        afterDigits = "";
                    }
                    SettingFragment last;
                    if (flow3 != 0) {
                        button.setEnabled(enabled);
                        last = fragment;
                        afterDigits = "";
                    } else {
                        last = null;
                    }
                    if (Integer.parseInt("0") == 0) {
                        // The loading state is cleared here, before the token check, because this
                        // path returns without reaching the final line.
                        SettingFragment.getMainActivity(last).setLoadingState(MainActivity.LoadingState.DONE);
                    }
                    // Turning the service off also drops the stored auth token and its expiry.
                    // Turning it on keeps them.
                    if (!PreferenceStore.isServiceEnabled(SettingFragment.getMainActivity(fragment))) {
                        SettingFragment cleared = fragment;
                        if (Integer.parseInt("0") == 0) {
                            PreferenceStore.setAuthToken(SettingFragment.getMainActivity(cleared), null);
                        }
                        PreferenceStore.setTokenExpiry(SettingFragment.getMainActivity(fragment), null);
                    }
                    return;
                }
            }
            if (data != null) {
                // Authorization errors are checked before contract errors. A reply carrying both
                // is reported as an authorization problem.
                ArrayList<String> token = data.getAuthorizeErrors();
                ArrayList<String> contracts = data.getContractErrors();
                if (token != null) {
                    int seed = TextHelper.subSequence();
                    // Matches only when the list contains the exact string TextHelper.subSequence
                    // builds from key 765. Other authorization errors fall through to the contract
                    // check.
                    if (token.contains(TextHelper.subSequence(765,
                            seed * 2 % seed == 0 ? "" : TextHelper.subSequence(49, "")))) {
                        // The service was on, so it is forced off: the flag is cleared, the switch
                        // is turned off, the "on" button is enabled and the token and expiry are
                        // removed. The "scn_disabled" dialog is then shown.
                        if (PreferenceStore.isServiceEnabled(SettingFragment.getMainActivity(fragment))) {
                            SettingFragment owner = fragment;
                            String stepDigits;
                            if (Integer.parseInt("0") != 0) {
                                stepDigits = "";
                            } else {
                                PreferenceStore.setServiceEnabled(SettingFragment.getMainActivity(owner), false);
                                scnStep = 3;
                                stepDigits = "";
                            }
                            SettingFragment current;
                            int flow;
                            // scnStep was set to 3, so current = fragment and flow = 0. Then flow
                            // becomes 9 and the button is enabled, flow2 becomes 0 + 14 = 14 and
                            // the token is cleared, and counter becomes 15 and the expiry is
                            // cleared.
                            if (scnStep != 0) {
                                current = fragment;
                                flow = 0;
                                stepDigits = "";
                            } else {
                                flow = scnStep + 15;
                                current = null;
                            }
                            if (Integer.parseInt("0") != 0) {
                                flow += 15;
                            } else {
                                SettingFragment.setSwitchState(current, false);
                                current = fragment;
                                flow += 9;
                                stepDigits = "";
                            }
                            int flow2;
                            if (flow != 0) {
                                SettingFragment.getButtonOn(current).setEnabled(true);
                                flow2 = 0;
                                stepDigits = "";
                            } else {
                                flow2 = flow + 4;
                            }
                            MainActivity activity;
                            if (Integer.parseInt("0") != 0) {
                                flow2 += 5;
                                digits = stepDigits;
                                activity = null;
                            } else {
                                activity = SettingFragment.getMainActivity(fragment);
                                flow2 += 14;
                            }
                            ServiceSwitchCallback self;
                            if (flow2 != 0) {
                                PreferenceStore.setAuthToken(activity, null);
                                self = this;
                                digits = "";
                            } else {
                                counter = flow2 + 13;
                                self = null;
                            }
                            MainActivity expiryActivity;
                            if (Integer.parseInt("0") != 0) {
                                counter += 9;
                                expiryActivity = null;
                            } else {
                                // self is this because flow2 was non-zero, so this dereference
                                // reaches the fragment of this instance.
                                expiryActivity = SettingFragment.getMainActivity(self.fragment);
                                counter += 15;
                            }
                            if (counter != 0) {
                                PreferenceStore.setTokenExpiry(expiryActivity, null);
                                // errorTarget is set only here. The dialog below is shown on the
                                // fragment only after the expiry has been cleared.
                                errorTarget = fragment;
                            }
                            messageId = R.string.dialog_error_auth_scn_disabled;
                            labelId = R.string.ga_label_response_error_scn_token;
                            SettingFragment.showErrorMessage(errorTarget, messageId, R.string.ga_category_profile_update, labelId);
                            SettingFragment.getMainActivity(fragment).setLoadingState(MainActivity.LoadingState.DONE);
                            return;
                        }
                        // The service was already off, so nothing stored changes. Only the plain
                        // SCN dialog is shown.
                        target = fragment;
                        dialogId = R.string.dialog_error_auth_scn;
                        errorLabelId = R.string.ga_label_response_error_scn_token;
                        SettingFragment.showErrorMessage(target, dialogId, R.string.ga_category_profile_update, errorLabelId);
                        SettingFragment.getMainActivity(fragment).setLoadingState(MainActivity.LoadingState.DONE);
                        return;
                    }
                }
                int contractStep = 13;
                // A null or empty contract list skips this block and reaches the generic handling
                // at the end.
                if (contracts != null && contracts.size() != 0) {
                    // The same forced-off sequence as the SCN case is used. contractStep 11 gives
                    // flow 14, then flow2 9, then flow3 = counter + 4 = 4, so every step runs
                    // before the "contract_disabled" dialog.
                    if (PreferenceStore.isServiceEnabled(SettingFragment.getMainActivity(fragment))) {
                        SettingFragment owner = fragment;
                        String stepDigits;
                        if (Integer.parseInt("0") != 0) {
                            stepDigits = "";
                        } else {
                            PreferenceStore.setServiceEnabled(SettingFragment.getMainActivity(owner), false);
                            contractStep = 11;
                            stepDigits = "";
                        }
                        SettingFragment current;
                        int flow;
                        if (contractStep != 0) {
                            current = fragment;
                            flow = 0;
                            stepDigits = "";
                        } else {
                            flow = contractStep + 5;
                            current = null;
                        }
                        if (Integer.parseInt("0") != 0) {
                            flow += 12;
                        } else {
                            SettingFragment.setSwitchState(current, false);
                            current = fragment;
                            flow += 14;
                            stepDigits = "";
                        }
                        int flow2;
                        if (flow != 0) {
                            SettingFragment.getButtonOn(current).setEnabled(true);
                            flow2 = 0;
                            stepDigits = "";
                        } else {
                            flow2 = 5 + flow;
                        }
                        MainActivity activity;
                        if (Integer.parseInt("0") != 0) {
                            flow2 += 15;
                            digits = stepDigits;
                            activity = null;
                        } else {
                            activity = SettingFragment.getMainActivity(fragment);
                            flow2 += 9;
                        }
                        ServiceSwitchCallback self;
                        if (flow2 != 0) {
                            PreferenceStore.setAuthToken(activity, null);
                            self = this;
                            digits = "";
                        } else {
                            counter = flow2 + 15;
                            self = null;
                        }
                        int flow3;
                        MainActivity expiryActivity;
                        if (Integer.parseInt("0") != 0) {
                            flow3 = counter + 15;
                            expiryActivity = null;
                        } else {
                            expiryActivity = SettingFragment.getMainActivity(self.fragment);
                            flow3 = counter + 4;
                        }
                        if (flow3 != 0) {
                            PreferenceStore.setTokenExpiry(expiryActivity, null);
                            errorTarget = fragment;
                        }
                        messageId = R.string.dialog_error_auth_contract_disabled;
                        labelId = R.string.ga_label_response_error_contact;
                        SettingFragment.showErrorMessage(errorTarget, messageId, R.string.ga_category_profile_update, labelId);
                        SettingFragment.getMainActivity(fragment).setLoadingState(MainActivity.LoadingState.DONE);
                        return;
                    }
                    // The service was already off, so only the contract dialog is shown under the
                    // profile-update category.
                    target = fragment;
                    dialogId = R.string.dialog_error_auth_contract;
                    errorLabelId = R.string.ga_label_response_error_contact;
                    SettingFragment.showErrorMessage(target, dialogId, R.string.ga_category_profile_update, errorLabelId);
                    SettingFragment.getMainActivity(fragment).setLoadingState(MainActivity.LoadingState.DONE);
                    return;
                }
            }
        }
        // Generic failure, reached by a wrong type, an unexpected status, null config or an
        // unmatched result without listed errors. When the service was already off, only a dialog
        // is shown.
        if (!PreferenceStore.isServiceEnabled(SettingFragment.getMainActivity(fragment))) {
            target = fragment;
            dialogId = R.string.dialog_error_profile_update_etc;
            errorLabelId = R.string.ga_label_response_error_other;
            SettingFragment.showErrorMessage(target, dialogId, R.string.ga_category_profile_update, errorLabelId);
        } else {
            // The service was on, so it is forced off in the same order as the error branches:
            // flag, switch, button, token, expiry.
            SettingFragment owner = fragment;
            int flow;
            String stepDigits;
            if (Integer.parseInt("0") != 0) {
                flow = 12;
                stepDigits = "";
            } else {
                PreferenceStore.setServiceEnabled(SettingFragment.getMainActivity(owner), false);
                flow = 11;
                stepDigits = "";
            }
            SettingFragment current;
            int flow2;
            // flow is 11, so current = fragment. flow2 then becomes 8, flow3 0 + 4 = 4 and flow5 0
            // + 2 = 2. Every guarded step therefore runs.
            if (flow != 0) {
                current = fragment;
                flow2 = 0;
                stepDigits = "";
            } else {
                flow2 = flow + 10;
                current = null;
            }
            if (Integer.parseInt("0") != 0) {
                flow2 += 15;
            } else {
                SettingFragment.setSwitchState(current, false);
                current = fragment;
                flow2 += 8;
                stepDigits = "";
            }
            int flow3;
            if (flow2 != 0) {
                SettingFragment.getButtonOn(current).setEnabled(true);
                flow3 = 0;
                stepDigits = "";
            } else {
                flow3 = flow2 + 12;
            }
            int flow4;
            MainActivity activity;
            if (Integer.parseInt("0") != 0) {
                flow4 = flow3 + 11;
                digits = stepDigits;
                activity = null;
            } else {
                activity = SettingFragment.getMainActivity(fragment);
                flow4 = flow3 + 4;
            }
            ServiceSwitchCallback self;
            if (flow4 != 0) {
                PreferenceStore.setAuthToken(activity, null);
                self = this;
                digits = "";
            } else {
                counter = flow4 + 10;
                self = null;
            }
            int flow5;
            MainActivity expiryActivity;
            if (Integer.parseInt("0") != 0) {
                flow5 = counter + 10;
                expiryActivity = null;
            } else {
                expiryActivity = SettingFragment.getMainActivity(self.fragment);
                flow5 = counter + 2;
            }
            if (flow5 != 0) {
                PreferenceStore.setTokenExpiry(expiryActivity, null);
                errorTarget = fragment;
            }
            // The "etc_disabled" message tells the user the service was switched off. The label is
            // the same "other" label the already-off case uses.
            messageId = R.string.dialog_error_auth_etc_disabled;
            labelId = R.string.ga_label_response_error_other;
            SettingFragment.showErrorMessage(errorTarget, messageId, R.string.ga_category_profile_update, labelId);
        }
        // Reached after both generic branches, so the loading state is cleared on every path that
        // did not return earlier.
        SettingFragment.getMainActivity(fragment).setLoadingState(MainActivity.LoadingState.DONE);
    }
}
