// Stand-in for MVPArms' IPresenter: the presenter side of a contract.
package com.jess.arms.mvp;

public interface IPresenter {

    void onDestroy();
}
