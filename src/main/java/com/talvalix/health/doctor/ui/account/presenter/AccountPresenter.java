/*
 * Relays account requests (login, logout, user info, customer service phone, version check, token
 * refresh, head image URL and the doctor and health manager list) from a view to an AccountModel,
 * and routes each result back to that view. The constructor sets the inherited mIModel and
 * mViewReference fields, which every request method reads. Each request runs only while the model
 * exists and the view is still reachable. Each listener callback casts the view to the interface
 * that request expects, so the view given to the constructor must implement every interface whose
 * request it triggers.
 */
package com.talvalix.health.doctor.ui.account.presenter;

import android.content.Context;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.base.PresenterFather;
import com.talvalix.health.doctor.ui.account.Listener.GetForwordListListener;
import com.talvalix.health.doctor.ui.account.Listener.LoginListener;
import com.talvalix.health.doctor.ui.account.Listener.LogoutListener;
import com.talvalix.health.doctor.ui.account.Listener.UpdateVersionListener;
import com.talvalix.health.doctor.ui.account.Listener.getCustomerServicePhoneListener;
import com.talvalix.health.doctor.ui.account.Listener.getDoctorHeadUrlListener;
import com.talvalix.health.doctor.ui.account.Listener.getNewTokenListener;
import com.talvalix.health.doctor.ui.account.Listener.getUserInfoListener;
import com.talvalix.health.doctor.ui.account.bean.ForwordListBean;
import com.talvalix.health.doctor.ui.account.bean.LoginBean;
import com.talvalix.health.doctor.ui.account.model.AccountModel;
import com.talvalix.health.doctor.ui.account.view.DoctorInfoView;
import com.talvalix.health.doctor.ui.account.view.GetCustomerServicePhoneView;
import com.talvalix.health.doctor.ui.account.view.IGetForworListView;
import com.talvalix.health.doctor.ui.account.view.IRefresDoctorHeadUrlView;
import com.talvalix.health.doctor.ui.account.view.IRefreshTokenView;
import com.talvalix.health.doctor.ui.account.view.IUpdateVersionView;
import com.talvalix.health.doctor.ui.account.view.LoginView;
import com.talvalix.health.doctor.ui.account.view.LogoutView;

import java.lang.ref.WeakReference;
import java.util.List;

public class AccountPresenter extends PresenterFather {

  /**
   * Each presenter builds its own AccountModel. The view is held through a WeakReference so the
   * presenter does not keep it alive; once the view is collected, later requests and replies are
   * dropped.
   */
  public AccountPresenter(IView view) {
    mIModel = new AccountModel();
    mViewReference = new WeakReference<>(view);
  }

  public void login(Context context, String phoneNum, String password, String machineNo,
    String account, String deviceNo, String appPushId) {
    // If the model is null or the view has already been collected, the request is never sent and
    // no callback is made. The caller gets no error.
    if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
      ((AccountModel) mIModel)
        .login(context, phoneNum, password, machineNo, account, deviceNo, appPushId,
          new LoginListener() {
            @Override
            public void LogingSuccess(String code, LoginBean data, String message) {
              // The view is looked up again here because the reply comes later through the
              // listener, and the view may have been collected since the request. A null view
              // discards the result. The cast throws ClassCastException if the view does not
              // implement LoginView.
              if (mViewReference.get() != null) {
                ((LoginView) mViewReference.get()).LogingSuccess(code, data, message);
              }
            }

            @Override
            public void LoginFiled(String code, String message) {
              // Failure takes the same path as success: it is dropped if the view is gone,
              // otherwise the code and message are handed over unchanged.
              if (mViewReference.get() != null) {
                ((LoginView) mViewReference.get()).LoginFiled(code, message);
              }
            }
          });
    }
  }

  public void logout(Context context) {
    // Only the context is sent. Whatever logout does to stored session state is up to the model.
    if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
      ((AccountModel) mIModel)
        .logout(context, new LogoutListener() {
          @Override
          public void LogoutSuccess(String code, String message) {
            if (mViewReference.get() != null) {
              ((LogoutView) mViewReference.get()).LogoutSuccess(code, message);
            }
          }

          @Override
          public void LogoutFiled(String code, String message) {
            if (mViewReference.get() != null) {
              ((LogoutView) mViewReference.get()).LogoutFiled(code, message);
            }
          }
        });
    }
  }

  public void getUserInfo(Context context) {
    if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
      ((AccountModel) mIModel)
        .getUserInfo(context, new getUserInfoListener() {
          @Override
          public void getUserInfoSuccess(String code, LoginBean loginBean) {
            // The model's user-info result is delivered to DoctorInfoView under different method
            // names (getDoctorInfo*), so implementers must use those names.
            if (mViewReference.get() != null) {
              ((DoctorInfoView) mViewReference.get()).getDoctorInfoSuccess(code, loginBean);
            }
          }

          @Override
          public void getUserInfoFiled(String code, String message) {
            if (mViewReference.get() != null) {
              ((DoctorInfoView) mViewReference.get()).getDoctorInfoFiled(code, message);
            }
          }
        });
    }
  }

  public void getCustomerServicePhone(Context context) {
    if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
      ((AccountModel) mIModel)
        .getCustomerServicePhone(context, new getCustomerServicePhoneListener() {
          @Override
          public void getCustomerServicePhoneSuccess(String code, String phone) {
            if (mViewReference.get() != null) {
              ((GetCustomerServicePhoneView) mViewReference.get())
                .getCustomerServicePhoneSuccess(code, phone);
            }
          }

          @Override
          public void getCustomerServicePhoneFiled(String code, String message) {
            if (mViewReference.get() != null) {
              ((GetCustomerServicePhoneView) mViewReference.get())
                .getCustomerServicePhoneFiled(code, message);
            }
          }
        });
    }
  }

  /**
   * The version strings and device type are passed as-is to the model method named updataVerson.
   */
  public void updateVersion(Context context, String versionCode, String versionName,
    String deviceType) {
    if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
      ((AccountModel) mIModel)
        .updataVerson(context, versionCode, versionName, deviceType, new UpdateVersionListener() {
          @Override
          public void getUpdateVersionInfoSuccess(String projectName, String title, String url,
            Integer id, String remark, boolean isForced) {
            // All release details, including isForced, go to the view unchanged; the presenter
            // makes no decision about forcing an update.
            if (mViewReference.get() != null) {
              ((IUpdateVersionView) mViewReference.get())
                .getUpdateVersionInfoSuccess(projectName, title, url, id, remark, isForced);
            }
          }

          @Override
          public void getUpdateVersionInfoFiled(String message) {
            // This failure path carries only a message, with no code, unlike most other requests
            // here.
            if (mViewReference.get() != null) {
              ((IUpdateVersionView) mViewReference.get()).getUpdateVersionInfoFiled(message);
            }
          }
        });
    }
  }

  /**
   * IRefreshTokenView does not extend IView, so the view passed to the constructor must implement
   * both types for the casts in this method to succeed.
   */
  public void refreshToken(Context context) {
    if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
      ((AccountModel) mIModel)
        .refreshToken(context, new getNewTokenListener() {

          @Override
          public void getNewTokenSuccess(String code, String token) {
            if (mViewReference.get() != null) {
              ((IRefreshTokenView) mViewReference.get()).getNewTokenSuccess(code, token);
            }
          }

          @Override
          public void getNewTokenFiled(String code, String message) {
            if (mViewReference.get() != null) {
              ((IRefreshTokenView) mViewReference.get()).getNewTokenFiled(code, message);
            }
          }
        });
    }
  }

  /**
   * Calls the model's getDoctorPortraitUrl, but the results come back through the head URL
   * callbacks. IRefresDoctorHeadUrlView is not an IView either, so the same dual-implementation
   * rule applies.
   */
  public void getDoctorPortraitUrl(Context context) {
    if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
      ((AccountModel) mIModel)
        .getDoctorPortraitUrl(context, new getDoctorHeadUrlListener() {
          @Override
          public void getDoctorHeadUrlSuccess(String code, String headImg) {
            if (mViewReference.get() != null) {
              ((IRefresDoctorHeadUrlView) mViewReference.get())
                .getDoctorHeadUrlSuccess(code, headImg);
            }
          }

          @Override
          public void getDoctorHeadUrlFiled(String code, String message) {
            if (mViewReference.get() != null) {
              ((IRefresDoctorHeadUrlView) mViewReference.get())
                .getDoctorHeadUrlFiled(code, message);
            }
          }
        });
    }
  }

  /**
   * format is passed to the model untouched; how it is used is decided there.
   */
  public void getDoctorAndHealthManagerList(Context context, String format) {
    if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
      ((AccountModel) mIModel)
        .getDoctorAndHealthManagerList(context, format, new GetForwordListListener() {
          @Override
          public void getForwordListSuccess(List<ForwordListBean> data) {
            // The list is forwarded as received, with no null or empty check, so the view must
            // handle both cases itself.
            if (mViewReference.get() != null) {
              ((IGetForworListView) mViewReference.get()).getForwordListSuccess(data);
            }
          }

          @Override
          public void getForwordListFiled(String message) {
            if (mViewReference.get() != null) {
              ((IGetForworListView) mViewReference.get()).getForwordListFiled(message);
            }
          }
        });
    }
  }
}
