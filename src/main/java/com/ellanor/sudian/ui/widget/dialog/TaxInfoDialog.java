/*
 * Builds and shows a full-width dialog at the bottom of the screen that explains the tax on one
 * product. The constructor inflates the layout and binds the views through ButterKnife. It then
 * fills the text from the product's tax fields and shows the dialog at once, so constructing the
 * object is enough to display it. The cancel button and the close icon both lead to cancelDialog,
 * which dismisses the dialog.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.TaxDetailBean;
import com.ellanor.sudian.myinterface.ConfirmOKI;

import java.util.List;

public class TaxInfoDialog {

	private Activity context;
	/**
	 * Created in initView, then used by showDialog to display it and by cancelDialog to dismiss
	 * it.
	 */
	private Dialog overdialog;
	@BindView(R.id.dialog_cancel_btn)
	TextView dialogCancelBtn;
	@BindView(R.id.iv_close)
	ImageView iv_close;
	@BindView(R.id.tv_tax_info)
	TextView tv_tax_info;
	private GoodBean goodBean;

	public TaxInfoDialog(Activity context, String name,
			List<TaxDetailBean> lstTaxDetailBean, String name3,
			ConfirmOKI oki) {
		this.context = context;
		initView();
	}

	public TaxInfoDialog(Activity context, GoodBean goodBean) {
		this.context = context;
		this.goodBean = goodBean;
		initView();
	}

	private void initView() {
		View view = View.inflate(context, R.layout.dialog_taxinfo, null);
		ButterKnife.bind(this, view);
		overdialog = new Dialog(context, R.style.dialog_lhp);
		String content = "";
		// When getTaxs() is 1, the tax-payable text is shown; any other value gives the notice
		// that the price already includes tax. When both bounds exist and are equal, a single
		// estimate is shown: min 12.5 and max 12.5 give 税费:预计12.5. Different bounds add 起, so min
		// 10 and max 20 give 税费:预计10起. If either bound is null, the text is only the trailing
		// note, and it starts with a line break.
		if(goodBean.getTaxs()==1){
			content = "";
			if (goodBean.getTaxAmountMax()!=null && goodBean.getTaxAmountMin()!=null) {
				if (goodBean.getTaxAmountMax().doubleValue() == goodBean.getTaxAmountMin().doubleValue()) {
					content += "税费:预计"+goodBean.getTaxAmountMin();
				} else {
					content += "税费:预计"+goodBean.getTaxAmountMin()+"起";
				}
			}
			content += "\n实际税费以提交订单时的价格明细为准";
		}else{
			content = "商品售价已包含税费，无需另付税费";
		}
		tv_tax_info.setText(content);
		// Taps outside the dialog do not close it, so the two bound buttons and the back key
		// remain as ways to close it.
		overdialog.setCanceledOnTouchOutside(false);
		overdialog.setContentView(view);
		showDialog();
	}

	public void updateData(List<TaxDetailBean> lstTaxDetailBean) {
	}

	public void showDialog() {
		if (overdialog != null) {

			overdialog.show();

			// Full-width dialog anchored to the bottom of the screen
			final Window window = overdialog.getWindow();
			// Setting the decor padding to zero removes the theme's inset, so MATCH_PARENT really
			// spans the screen. These attributes are applied only after show().
			window.getDecorView().setPadding(0, 0, 0, 0);
			final WindowManager.LayoutParams params = window.getAttributes();
			params.width = WindowManager.LayoutParams.MATCH_PARENT;
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			window.setGravity(Gravity.BOTTOM);
			window.setAttributes(params);

		} else {
			overdialog.show();
		}
	}

	@OnClick({ R.id.dialog_cancel_btn,R.id.iv_close })
	public void cancel() {
		cancelDialog();
	}

	public void cancelDialog() {
		if (overdialog != null) {
			overdialog.dismiss();
		}
	}
}
