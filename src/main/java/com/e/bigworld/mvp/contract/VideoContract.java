/*
 * Builds a chain of video-call views, each extending the last: a bar with a title, a called side,
 * a calling side that adds calc, and a robot side with rocker and feature controls; the model is
 * empty.
 */
package com.e.bigworld.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface VideoContract {
    interface BarView extends IView {
        void setTitle(String title);
    }
    interface BeCalledView extends BarView {
        void showIncomePerson(String headUrl,String name);
        void setMeRender();
        void setItRender(String targetJid);
        void setBigMeRender();
        void hideReceive();
        void hideHangUp();
    }
    /**
     * Any class implementing CallView must also implement every BeCalledView and BarView method.
     */
    interface CallView extends BeCalledView {
        void calc(String text,String jid);
    }
    interface RobotView extends CallView {
        void showRocker();
        void showFeature(boolean isShow);
    }
    interface Model extends IModel {

    }
}
