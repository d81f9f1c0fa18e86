/*
 * An ActionMode callback whose onCreateActionMode returns false, which stops the action mode from
 * starting, so the mode it is attached to never opens its menu.
 */
package com.branotra.sm.util.ext;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class RestrictedActionModeCallback implements ActionMode.Callback {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return true;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    // A null item, and any id other than copy and cut, return false, leaving
                    // handling to the default path.
                    Integer itemId = item != null ? item.getItemId() : null;

                    // Copy and cut are consumed, paste is not
                    return itemId != null && itemId == android.R.id.copy ? true
                            : itemId != null && itemId == android.R.id.paste ? false
                            : itemId != null && itemId == android.R.id.cut;
                }
            }
