/*
 * Feeds a RecyclerView with a campaign header row and task rows, reading the rows from items and
 * the header data from campaign. getItemViewType maps each row to 0 (header) or 1 (task).
 * onCreateViewHolder inflates and checks the matching layout and wraps it in a binding-backed
 * holder, and onBindViewHolder fills that holder. Each bind builds a
 * FullScreenCampaignDetailFragment holding the title and description to show, and wraps it in a
 * CampaignDetailClickListener, so a click hands that fragment to campaignClickCallback. Holders
 * keep a reference to their adapter, and binding reads the campaign steps and the callback through
 * it.
 */
package app.tasks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.branotra.sm.data.model.response.campaign.BaseCampaign;
import com.branotra.sm.data.model.response.campaign.CampaignStepsItem;
import com.branotra.sm.data.model.response.campaign.EcoSystemCampaign;
import com.branotra.sm.ui.campaigns.detail.FullScreenCampaignDetailFragment;
import com.branotra.sm.util.ext.ImageViewExtKt;
import com.branotra.sm.util.ext.TextExtKt;
import com.branotra.sm.util.ext.ViewExtKt;

import app.company.RemoteConfig;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import errors.ErrorReporter;

import inflation.LayoutInflaterHelper;

import databinding.LayoutHeaderEcosystemDetailBinding;

import logging.Logger2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;


import kotlin.Pair;

import eg.EcosystemCampaignTaskItemBinding;
import kotlin.collections.CollectionsKt;

public final class EcoSystemCampaignAdapter extends RecyclerView.Adapter {

	/**
	 * Receives the detail fragment built during binding when the header button or a task row is
	 * clicked; the adapter only builds the fragment and never shows it itself.
	 */
	public final kotlin.jvm.functions.Function1<? super androidx.fragment.app.Fragment, kotlin.Unit> campaignClickCallback;
	/**
	 * Starts as a campaign built from empty strings, an empty list and zeros, so a header bound
	 * before real data arrives never reads a null campaign.
	 */
	public EcoSystemCampaign campaign;
	/**
	 * Declared as Object but read everywhere as a List of EcoSystemItem; any other value fails
	 * with a ClassCastException in getItemCount or binding.
	 */
	public Object items;

	public EcoSystemCampaignAdapter(kotlin.jvm.functions.Function1<? super androidx.fragment.app.Fragment, kotlin.Unit> campaignClickCallback) {

		this.campaignClickCallback = campaignClickCallback;
		this.campaign = new EcoSystemCampaign("", CollectionsKt.emptyList(), "", "", 0, 0, "");
		this.items = CollectionsKt.emptyList();
	}

	@Override
	public final int getItemCount() {

		return ((List) items).size();
	}

	@Override
	public final int getItemViewType(int position) {

		// A row that is neither a header nor a task is logged and still reported as type 0, so it
		// gets a header holder; onBindViewHolder then logs it again and leaves that holder
		// unbound.
		EcoSystemItem value = (EcoSystemItem) ((List) items).get(position);
		if (value instanceof EcoSystemHeaderItem) {
			return 0;
		}
		if (value instanceof Task) {
			return 1;
		}
		Logger2.logUnexpectedItem();
		return 0;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		// The getClass() calls in this method serve only as non-null checks: a null value throws
		// NullPointerException before any binding work.
		holder.getClass();
		EcoSystemItem item = (EcoSystemItem) ((List) items).get(position);
		if (item instanceof EcoSystemHeaderItem) {
			EcoSystemHeaderViewHolder headerViewHolder;
			// A holder of the wrong class for its row gives null here, and the row is then left
			// unbound without an error.
			if (holder instanceof EcoSystemHeaderViewHolder) {
				headerViewHolder = (EcoSystemHeaderViewHolder) holder;
			}
			else {
				headerViewHolder = null;
			}
			if (headerViewHolder != null) {
				// The discount text comes from this adapter's campaign, while the steps and
				// fragment text below come from the holder's adapter; the two are the same object
				// when this adapter's onCreateViewHolder created the holder.
				EcoSystemCampaign headerCampaign = campaign;
				EcoSystemCampaignAdapter headerAdapter = headerViewHolder.adapter;
				Context headerContext = headerViewHolder.context;
				headerCampaign.getClass();
				LayoutHeaderEcosystemDetailBinding headerBinding = headerViewHolder.binding;
				headerBinding.textViewEcoSystemDetailMoneyDiscount.setText(headerCampaign.getTotalDiscount());
				TextView completeTasksEarnMoney = headerBinding.textViewEcoSystemDetailCompleteTasksEarnMoney;
				// The title comes from the remote config map. A missing key sets an empty text,
				// which also replaces whatever an earlier row left on a reused holder.
				String moneyTitle = (String) ((Map) RemoteConfig.configMap).get("ecosystemMoneyTitle");
				if (moneyTitle == null) {
					moneyTitle = "";
				}
				completeTasksEarnMoney.setText(moneyTitle);
				AppCompatTextView appCompatTextView = headerBinding.textViewEcoSystemDetailTasksContinue;
				String stepProgressLabel = headerCampaign.getStepProgressLabel();
				// The progress label goes through TextExtKt.boldMatch, with the completed step
				// count as its match text; a null label clears the text.
				appCompatTextView.setText(stepProgressLabel != null ? TextExtKt.boldMatch(stepProgressLabel, String.valueOf(headerCampaign.getCompletedStepCount())) : null);
				Integer remainingStepCount = headerCampaign.getRemainingStepCount();
				// Selected only when the remaining count is exactly 0; a null count leaves the
				// view unselected.
				appCompatTextView.setSelected(remainingStepCount != null && remainingStepCount.intValue() == 0);
				AppCompatImageView appCompatImageView = headerBinding.imageViewEcoSystemDetailMoneyIcon;
				String moneyImageUrl = (String) ((Map) RemoteConfig.configMap).get("ecosystemMoneyImageUrl");
				ImageViewExtKt.loadImage(appCompatImageView, moneyImageUrl != null ? moneyImageUrl : "", null, 6);
				List<CampaignStepsItem> campaignSteps = headerAdapter.campaign.getCampaignSteps();
				// A null step list is replaced by CollectionsKt.emptyList().
				List steps = campaignSteps == null ? CollectionsKt.emptyList() : campaignSteps;
				// Steps are ordered by ascending priority; for example, priorities 2, 0, 1 give
				// indicators in the order 0, 1, 2. sortedWith returns a new list, so the
				// campaign's own list keeps its order.
				List<CampaignStepsItem> sortedSteps = CollectionsKt.sortedWith(steps, (a, b) -> Integer.compare(((CampaignStepsItem) a).getPriority(), ((CampaignStepsItem) b).getPriority()));
				// Clearing first is needed because holders are reused; without it, every rebind
				// would add another set of indicators after the old ones.
				headerBinding.linearLayoutTasksContainer.removeAllViews();
				Iterator<CampaignStepsItem> stepIterator = sortedSteps.iterator();
				// One indicator view per campaign step, selected when the step is completed
				while (stepIterator.hasNext()) {
					CampaignStepsItem taskCampaignStep = stepIterator.next();
					View stepView = new View(headerContext);
					stepView.setId(stepView.generateViewId());
					int size = headerViewHolder.dp24Pixels;
					// Each indicator is a square with dp24Pixels on each side.
					stepView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
					int selector_checked_or_dashed = DrawableIds.selector_checked_or_dashed;
					headerContext.getClass();
					stepView.setBackground(ContextCompat.getDrawable(headerContext, selector_checked_or_dashed));
					// The selected state follows the step's completion; the selector drawable
					// decides how each state looks.
					stepView.setSelected(taskCampaignStep.getCompleted());
					headerBinding.linearLayoutTasksContainer.addView(stepView);
					int smallSpacingPixels = headerViewHolder.smallSpacingPixels;
					// Margins are set after addView, once the container has replaced the plain
					// ViewGroup.LayoutParams with its own; the holder's tiny and small spacing are
					// two of the values passed.
					ViewExtKt.setMarginsWithDefaults(
							stepView,
							0,
							headerViewHolder.tinySpacingPixels,
							smallSpacingPixels,
							0,
							9);
				}
				// The fragment is built on every bind, not on click, so its arguments reflect the
				// campaign as of the last bind; a later change to campaign reaches the button only
				// after a rebind.
				Pair[] argsPairs = new Pair[1];
				// Only the title and description are filled in; the other fields stay null apart
				// from the 1L passed in.
				BaseCampaign baseCampaign = new BaseCampaign(null, null, null, null, null, 1L, null, null);
				baseCampaign.setTitle(headerAdapter.campaign.getTitle());
				baseCampaign.setDescription(headerAdapter.campaign.getDescription());
				String headerTitle = headerContext.getString(StringResources.title_campaign_detail);
				headerTitle.getClass();
				FullScreenCampaignDetailFragment.Args args = new FullScreenCampaignDetailFragment.Args(headerTitle, baseCampaign);
				FullScreenCampaignDetailFragment fullScreenCampaignDetailFragment = new FullScreenCampaignDetailFragment();
				// Args travel in the fragment's Bundle under the key ARGS.
				argsPairs[0] = new Pair("ARGS", args);
				fullScreenCampaignDetailFragment.setArguments(BundleKt.bundleOf(argsPairs));
				headerBinding.buttonEcoSystemDetailNavigateCampaignDetail.setOnClickListener(new CampaignDetailClickListener(headerAdapter, fullScreenCampaignDetailFragment, 0));
			}
		}
		else {
			if (!(item instanceof Task)) {
				Logger2.logUnexpectedItem();
				return;
			}
			EcoSystemTaskViewHolder taskViewHolder;
			if (holder instanceof EcoSystemTaskViewHolder) {
				taskViewHolder = (EcoSystemTaskViewHolder) holder;
			}
			else {
				taskViewHolder = null;
			}
			if (taskViewHolder != null) {
				// A Task whose data is null fails at the getClass() check below.
				CampaignStepsItem taskCampaignStep = ((Task) item).getData();
				taskCampaignStep.getClass();
				Pair[] taskArgsPairs = new Pair[1];
				EcosystemCampaignTaskItemBinding taskBinding = taskViewHolder.binding;
				EcoSystemCampaignAdapter headerAdapter = taskViewHolder.adapter;
				// The task detail uses its own title string resource, and the step's title and
				// description form the content.
				String taskTitle = taskBinding.getRoot().getContext().getString(StringResources.ecosystem_campaigns_task_detail);
				taskTitle.getClass();
				BaseCampaign baseCampaign = new BaseCampaign(null, null, null, null, null, 1L, null, null);
				baseCampaign.setTitle(taskCampaignStep.getTitle());
				baseCampaign.setDescription(taskCampaignStep.getDescription());
				FullScreenCampaignDetailFragment.Args args2 = new FullScreenCampaignDetailFragment.Args(taskTitle, baseCampaign);
				FullScreenCampaignDetailFragment fullScreenCampaignDetailFragment = new FullScreenCampaignDetailFragment();
				taskArgsPairs[0] = new Pair("ARGS", args2);
				fullScreenCampaignDetailFragment.setArguments(BundleKt.bundleOf(taskArgsPairs));
				// A completed step marks both the row root and the state label as selected, so
				// each can switch its look through selected-state resources.
				taskBinding.rootView.setSelected(taskCampaignStep.getCompleted());
				ImageViewExtKt.loadImage(
						taskBinding.imageViewEcoSystemCampaignTaskIcon,
						taskCampaignStep.getImageUrl(),
						null,
						6);
				AppCompatTextView label = taskBinding.textViewEcoSystemCampaignTaskState;
				label.setSelected(taskCampaignStep.getCompleted());
				label.setText(taskCampaignStep.getStepStatusLabel());
				// The shown title is parsed as HTML through TextExtKt.fromHtml, while the fragment
				// receives the raw title.
				taskBinding.textViewEcoSystemCampaignTaskTitle.setText(TextExtKt.fromHtml(taskCampaignStep.getTitle()));
				// Kind 1 marks a task row; the whole row is clickable, not just a button.
				taskBinding.getRoot().setOnClickListener(new CampaignDetailClickListener(headerAdapter, fullScreenCampaignDetailFragment, 1));
			}
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// Views are inflated with attachToRoot false because RecyclerView attaches item views
		// itself.
		LayoutInflater inflater = LayoutInflaterHelper.getInflater(parent);
		RecyclerView.ViewHolder holder;
		// Each child is looked up in turn, and the int variable is overwritten with the ID being
		// checked, so when a lookup returns null the report names exactly that view. The card,
		// banner and informative container only have to exist; the binding does not keep them.
		if (viewType == 0) {
			View inflate = inflater.inflate(LayoutIds.layout_header_ecosystem_detail, parent, false);
			int buttonEcoSystemDetailNavigateCampaignDetail = ViewIds.buttonEcoSystemDetailNavigateCampaignDetail;
			MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(inflate, buttonEcoSystemDetailNavigateCampaignDetail);
			if (button != null) {
				buttonEcoSystemDetailNavigateCampaignDetail = ViewIds.cardViewEcoSystemDetailDiscountMoneyTextContainer;
				if (((CardView) ViewBindings.findChildViewById(inflate, buttonEcoSystemDetailNavigateCampaignDetail)) != null) {
					buttonEcoSystemDetailNavigateCampaignDetail = ViewIds.imageViewEcoSystemDetailBanner;
					if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, buttonEcoSystemDetailNavigateCampaignDetail)) != null) {
						buttonEcoSystemDetailNavigateCampaignDetail = ViewIds.imageViewEcoSystemDetailMoneyIcon;
						AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(
								inflate,
								buttonEcoSystemDetailNavigateCampaignDetail);
						if (appCompatImageView != null) {
							buttonEcoSystemDetailNavigateCampaignDetail = ViewIds.linearLayoutEcoSystemDetailInformativeContainer;
							if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, buttonEcoSystemDetailNavigateCampaignDetail)) != null) {
								buttonEcoSystemDetailNavigateCampaignDetail = ViewIds.linearLayoutTasksContainer;
								LinearLayoutCompat tasksContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(
										inflate,
										buttonEcoSystemDetailNavigateCampaignDetail);
								if (tasksContainer != null) {
									buttonEcoSystemDetailNavigateCampaignDetail = ViewIds.textViewEcoSystemDetailCompleteTasksEarnMoney;
									AppCompatTextView completeTasksEarnMoney = (AppCompatTextView) ViewBindings.findChildViewById(
											inflate,
											buttonEcoSystemDetailNavigateCampaignDetail);
									if (completeTasksEarnMoney != null) {
										buttonEcoSystemDetailNavigateCampaignDetail = ViewIds.textViewEcoSystemDetailMoneyDiscount;
										AppCompatTextView moneyDiscount = (AppCompatTextView) ViewBindings.findChildViewById(
												inflate,
												buttonEcoSystemDetailNavigateCampaignDetail);
										if (moneyDiscount != null) {
											buttonEcoSystemDetailNavigateCampaignDetail = ViewIds.textViewEcoSystemDetailTasksContinue;
											AppCompatTextView tasksContinue = (AppCompatTextView) ViewBindings.findChildViewById(
													inflate,
													buttonEcoSystemDetailNavigateCampaignDetail);
											if (tasksContinue != null) {
												// The layout root must be a ConstraintLayout; any
												// other root type throws ClassCastException here.
												ConstraintLayout headerRoot = (ConstraintLayout) inflate;
												LayoutHeaderEcosystemDetailBinding moneyViewBinding = new LayoutHeaderEcosystemDetailBinding(headerRoot, button, appCompatImageView, tasksContainer, completeTasksEarnMoney, moneyDiscount, tasksContinue);
												EcoSystemHeaderViewHolder headerHolder = new EcoSystemHeaderViewHolder(this, moneyViewBinding);
												holder = headerHolder;
												return holder;
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// When a required view is missing, the error is reported and null is returned instead
			// of a holder.
			ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(buttonEcoSystemDetailNavigateCampaignDetail)));
			return null;
		}
		else if (viewType == 1) {
			// Uses the same check-in-turn scheme as the header; the show-details image only has to
			// exist and is not kept.
			View taskView = inflater.inflate(LayoutIds.item_ecosystem_campaign_task, parent, false);
			ConstraintLayout taskRoot = (ConstraintLayout) taskView;
			int imageViewEcoSystemCampaignTaskIcon = ViewIds.imageViewEcoSystemCampaignTaskIcon;
			ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(taskView, imageViewEcoSystemCampaignTaskIcon);
			if (shapeableImageView != null) {
				imageViewEcoSystemCampaignTaskIcon = ViewIds.imageViewEcoSystemCampaignTaskShowDetails;
				if (((AppCompatImageView) ViewBindings.findChildViewById(taskView, imageViewEcoSystemCampaignTaskIcon)) != null) {
					imageViewEcoSystemCampaignTaskIcon = ViewIds.textViewEcoSystemCampaignTaskState;
					AppCompatTextView textViewEcoSystemCampaignTaskState = (AppCompatTextView) ViewBindings.findChildViewById(taskView, imageViewEcoSystemCampaignTaskIcon);
					if (textViewEcoSystemCampaignTaskState != null) {
						imageViewEcoSystemCampaignTaskIcon = ViewIds.textViewEcoSystemCampaignTaskTitle;
						AppCompatTextView textViewEcoSystemCampaignTaskTitle = (AppCompatTextView) ViewBindings.findChildViewById(taskView, imageViewEcoSystemCampaignTaskIcon);
						if (textViewEcoSystemCampaignTaskTitle != null) {
							EcosystemCampaignTaskItemBinding taskBindingHolder = new EcosystemCampaignTaskItemBinding(null, taskRoot, taskRoot, shapeableImageView, textViewEcoSystemCampaignTaskState, textViewEcoSystemCampaignTaskTitle);
							EcoSystemTaskViewHolder taskHolder = new EcoSystemTaskViewHolder(this, taskBindingHolder);
							holder = taskHolder;
							return holder;
						}
					}
				}
			}
			ErrorReporter.report("Missing required view with ID: ".concat(taskView.getResources().getResourceName(imageViewEcoSystemCampaignTaskIcon)));
			return null;
		}
		else {
			// Any other view type gets an empty View holder; getItemViewType in this adapter only
			// returns 0 or 1.
			Context context = parent.getContext();
			holder = new PlaceholderViewHolder(new View(context));
			return holder;
		}
	}
}
