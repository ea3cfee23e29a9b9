package com.example.qinggong.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.example.qinggong.ServerTestCase;
import com.example.qinggong.db.QingGongDB;
import com.example.qinggong.model.Beiyun;
import com.example.qinggong.model.MyApplication;
import com.example.qinggong.model.Submit;

import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SyncUtilTest extends ServerTestCase {
	QingGongDB qingGongDB = MyApplication.getQingGongDB();
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	SyncUtil syncUtil = new SyncUtil(activity);
	String custom;

	void toastAfter(Runnable sync, String text) throws InterruptedException {
		// The count is taken before the sync starts, so a toast from an earlier step cannot end
		// the wait.
		int shown = ShadowToast.shownToastCount();
		sync.run();
		idleUntil(() -> ShadowToast.shownToastCount() > shown);
		assertEquals(text, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void submitRightWrongSendsTheRecordThenSyncsIt() throws Exception {
		syncUtil.SubmitRightWrong(25, 3, 1, 1);
		Dialog progress = ShadowDialog.getLatestDialog();
		// The progress dialog is up as soon as the call returns, before any answer arrives.
		assertTrue(progress.isShowing());
		// Only this toast is waited for; the submit toast and the dialog's dismissal are checked
		// after it.
		idleUntil(() -> ShadowToast.showedToast("数据同步完毕"));
		assertFalse(progress.isShowing());
		assertTrue(ShadowToast.showedToast("提交成功,返回信息是：1"));
		assertEquals(1, qingGongDB.getMaxID(Submit.TABLENAME));
		// One record with result 1 gives 100 percent.
		assertEquals(100, qingGongDB.getRate());
	}

	@Test
	public void syncSubmitStoresTheNewRecordsOnce() throws Exception {
		// Records are put on the server through their URLs without SyncUtil, so only SyncSubmit
		// brings them into the database.
		new URL(HttpUtil.getSubmitUrl(25, 3, 1, 1)).openStream().close();
		new URL(HttpUtil.getSubmitUrl(26, 4, 0, 0)).openStream().close();
		toastAfter(syncUtil::SyncSubmit, "数据同步完毕");
		assertEquals(2, qingGongDB.getMaxID(Submit.TABLENAME));
		// Results 1 and 0 give 1 * 100 / 2 = 50.
		assertEquals(50, qingGongDB.getRate());
		toastAfter(syncUtil::SyncSubmit, "您的数据已是最新");
	}

	@Test
	public void syncArticlesStoresEachKind() throws Exception {
		toastAfter(syncUtil::SyncBeiyun, "备孕数据同步完毕");
		toastAfter(syncUtil::SyncYangtai, "养胎数据同步完毕");
		toastAfter(syncUtil::SyncYuezi, "月子数据同步完毕");
		// Counts follow articles.txt: two beiyun lines and one yangtai line.
		assertEquals(2, qingGongDB.getBeiyuns().size());
		assertEquals(1, qingGongDB.getYangtais().size());
		assertEquals("月子里要注意保暖", qingGongDB.getYuezi(1).getTitle());
		// Repeating a sync after storing finds no newer rows.
		toastAfter(syncUtil::SyncBeiyun, "您的数据已是最新");
	}

	@Test
	public void aCustomCallbackGetsTheAnswerInstead() throws Exception {
		// The custom callback replaces the default one, so the answer reaches it and nothing is
		// stored, as the max id of 0 below shows.
		syncUtil.setCustomYangtaiCallback(new HttpCallbackListener() {
			@Override
			public void onFinish(String response) {
				custom = response;
			}

			@Override
			public void onError(Exception e) {
			}
		});
		syncUtil.SyncYangtai();
		idleUntil(() -> custom != null);
		assertTrue(custom, custom.contains("孕早期注意休息"));
		assertEquals(0, qingGongDB.getMaxID("yangtai"));
	}

	@Test
	public void aFailedSyncIsToasted() throws Exception {
		// With the server stopped every request fails. Each flow toasts its own failure, and the
		// submit's progress dialog is closed as well.
		server.stop();
		toastAfter(syncUtil::SyncBeiyun, "备孕数据同步失败");
		toastAfter(syncUtil::SyncSubmit, "数据同步失败");
		toastAfter(() -> syncUtil.SubmitRightWrong(25, 3, 1, 1), "提交失败");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void anAnswerThatIsNotJsonIsToastedAsAFailedSync() {
		// Called directly on the test thread with a body that is not JSON; it must toast a failed
		// sync and store no row.
		syncUtil.defaultBeiyunCallback.onFinish("<html>500 Internal Server Error</html>");
		assertEquals("备孕数据同步失败", ShadowToast.getTextOfLatestToast());
		assertEquals(0, qingGongDB.getMaxID(Beiyun.TABLENAME));
	}
}
