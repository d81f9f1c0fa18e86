/*
 * Supplies the pages of the student registration pager: money registration first, then
 * add-document. Each page is a new fragment with its arguments bundled under its own key, and
 * created pages are kept by position in pageFragments.
 */
package com.branotra.sm.ui.account.student.registrationpager;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.branotra.sm.data.model.MccSource;
import com.branotra.sm.ui.account.student.adddocument.StudentAddDocumentFragment;
import com.branotra.sm.ui.mccregistration.MccRegistrationFragment;
import kotlin.Pair;
import logging.Logger2;
import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.List;

public final class StudentRegistrationPagerAdapter extends FragmentStateAdapter {
    /**
     * Fixed order, with position 0 as MONEY_REGISTRATION and position 1 as ADD_DOCUMENT, so
     * getItemCount returns 2.
     */
    public final List<RegistrationPage> pages;
    public final long studentId;
    /**
     * The last fragment created for each position; a recreated page replaces the earlier entry
     * under the same key.
     */
    public final HashMap<Integer, Fragment> pageFragments;

    public StudentRegistrationPagerAdapter(
            StudentRegistrationPagerFragment fragment,
            long studentId
    ) {
        super(fragment);
        this.studentId = studentId;
        this.pageFragments = new HashMap<>();
        this.pages = CollectionsKt.listOf(new RegistrationPage[]{
                RegistrationPage.MONEY_REGISTRATION,
                RegistrationPage.ADD_DOCUMENT
        });
    }

    @Override
    public final int getItemCount() {
        return pages.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment pageFragment;

        // Each created page is remembered by its position.
        switch (pages.get(position)) {
            case ADD_DOCUMENT: {
                // The add-document page receives this adapter's studentId, bundled under KEY_ARGS.
                StudentAddDocumentFragment.Args args = new StudentAddDocumentFragment.Args(studentId);
                pageFragment = new StudentAddDocumentFragment();
                pageFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("KEY_ARGS", args)}));
                break;
            }
            case MONEY_REGISTRATION: {
                // Money registration opens with STUDENT_PAGE as its source and all three boolean
                // options false.
                MccRegistrationFragment.Args args = new MccRegistrationFragment.Args(MccSource.STUDENT_PAGE, false, false, false);
                pageFragment = new MccRegistrationFragment();
                pageFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("MccRegistrationFragmentArgs", args)}));
                break;
            }
            default:
                // Reached only if RegistrationPage gains a value not handled above; it logs and
                // returns null without storing anything.
                Logger2.logError();
                return null;
        }

        pageFragments.put(position, pageFragment);
        return pageFragment;
    }
}
