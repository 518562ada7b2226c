// Stand-in for MVPArms' IModel: the model side of a contract.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
