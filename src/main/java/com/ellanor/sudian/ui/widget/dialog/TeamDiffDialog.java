/*
 * Shows a dialog that compares two team leaders, with the new one in the first slot and the old
 * one in the second, and reports the user's choice through ConfirmOKI. The constructor stores its
 * arguments and calls initView. initView binds the views, fills both slots and shows the dialog at
 * 80% of the screen width. The OK and cancel buttons each call the matching ConfirmOKI method
 * before dismissing the dialog.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.go.ChooseLeaderDTOBean;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.util.BBCUtil;

public class TeamDiffDialog {

	private Activity context;
	private Dialog overdialog;
	private ConfirmOKI oki;
	private ChooseLeaderDTOBean chooseLeaderDTO;
	@BindView(R.id.mine_image1)
	CircleImageView mine_image1;
	@BindView(R.id.tv_team_name1)
	TextView tv_team_name1;
	@BindView(R.id.tv_team_addr1)
	TextView tv_team_addr1;
	@BindView(R.id.mine_image2)
	CircleImageView mine_image2;
	@BindView(R.id.tv_team_name2)
	TextView tv_team_name2;
	@BindView(R.id.tv_team_addr2)
	TextView tv_team_addr2;

	public TeamDiffDialog(Activity context,ChooseLeaderDTOBean chooseLeaderDTO,
			ConfirmOKI oki) {
		this.context = context;
		this.oki = oki;
		this.chooseLeaderDTO = chooseLeaderDTO;
		initView();
	}

	private void initView() {
		View view = View.inflate(context, R.layout.dialog_teamdiff, null);
		ButterKnife.bind(this, view);
		overdialog = new Dialog(context, R.style.dialog_lhp);
		overdialog.setContentView(view);
		// With no chooseLeaderDTO, the dialog is built but never shown. When either leader is
		// null, it is shown with the layout's default content.
		if (chooseLeaderDTO!=null) {
			UserAccount oldleader = chooseLeaderDTO.getOldLeader();//旧团队
			UserAccount newleader = chooseLeaderDTO.getNewLeader();//新团队
			if (oldleader!=null && newleader!=null) {
				ImageLoadUtils.doLoadImageUrl(mine_image1,
						newleader.getHeadUrl());
				// Names longer than six characters are cut to six plus an ellipsis, so ABCDEFGH
				// becomes ABCDEF... Names of six characters or fewer are kept as they are. A name
				// that BBCUtil.isEmpty reports as empty is shown blank.
				String name1 =newleader.getNickName();
				if (BBCUtil.isEmpty(name1)) {
					name1 = "";
				} else {
					if (name1.length() > 6) {
						name1 = name1.substring(0, 6) + "...";
					}
				}
				tv_team_name1.setText(name1);
				tv_team_addr1.setText(newleader.getAddress());

				ImageLoadUtils.doLoadImageUrl(mine_image2,
						oldleader.getHeadUrl());
				String name2 =oldleader.getNickName();
				if (BBCUtil.isEmpty(name2)) {
					name2 = "";
				} else {
					if (name2.length() > 6) {
						name2 = name2.substring(0, 6) + "...";
					}
				}
				tv_team_name2.setText(name2);
				tv_team_addr2.setText(oldleader.getAddress());
			}
			
			showDialog();
		}
	}

	public void showDialog() {
		if (overdialog != null) {

			overdialog.show();

			// Dialog takes 80% of the screen width
			Display defaultDisplay = context.getWindowManager()
					.getDefaultDisplay();
			WindowManager.LayoutParams attributes = overdialog.getWindow()
					.getAttributes();
			Window window = overdialog.getWindow();
			window.getDecorView().setPadding(0, 0, 0, 0);
			attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
			double width = defaultDisplay.getWidth();
			// The cast drops the fraction; for example, a 1080-pixel-wide display gives a width of
			// 864.
			attributes.width = (int) (width * 0.8);

			overdialog.getWindow().setAttributes(attributes);

		} else {
			overdialog.show();
		}
	}

	/**
	 * The callback runs before the dismiss, so the listener acts while the dialog is still
	 * showing.
	 */
	@OnClick({ R.id.dialog_ok_btn })
	public void ok() {
		if (oki != null) {
			oki.executeOk();
		}
		cancelDialog();
	}

	/**
	 * Closing the dialog with the back key skips this method, so executeCancel fires only from the
	 * button.
	 */
	@OnClick({ R.id.dialog_cancel_btn })
	public void cancel() {
		if (oki != null) {
			oki.executeCancel();
		}
		cancelDialog();
	}

	public void cancelDialog() {
		if (overdialog != null) {
			overdialog.dismiss();
		}
	}
}
