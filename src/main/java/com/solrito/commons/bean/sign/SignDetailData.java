/*
 * Serializable pair of a SignTimeLine2 list and a SignImage group, exposed through plain accessors
 * that store and return the same references. Both fields stay null until they are set.
 */
package com.solrito.commons.bean.sign;

import java.io.Serializable;
import java.util.ArrayList;

public class SignDetailData implements Serializable {

    private ArrayList<SignTimeLine2> signInRewardVos;
    private SignImage                signPicGroup;

    public ArrayList<SignTimeLine2> getSignInRewardVos() {
        return signInRewardVos;
    }

    public SignImage getSignPicGroup() {
        return signPicGroup;
    }

    public void setSignInRewardVos(ArrayList<SignTimeLine2> signInRewardVos) {
        this.signInRewardVos = signInRewardVos;
    }

    public void setSignPicGroup(SignImage signPicGroup) {
        this.signPicGroup = signPicGroup;
    }
}
