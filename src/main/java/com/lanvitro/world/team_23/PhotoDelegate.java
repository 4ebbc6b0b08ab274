/*
 * MainActivity implements it and answers by popping its back stack.
 */
package com.lanvitro.world.team_23;

/**
 * Told when the user closes a PhotoFragment; the host decides what closing does.
 */
public interface PhotoDelegate {
    void onClickClose();
}
