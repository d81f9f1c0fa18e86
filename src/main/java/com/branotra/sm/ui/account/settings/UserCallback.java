/*
 * Callback invoked with a loaded User.
 */
package com.branotra.sm.ui.account.settings;

import com.branotra.sm.data.model.response.User;

public interface UserCallback
{
    void onUserLoaded(User user);
}
