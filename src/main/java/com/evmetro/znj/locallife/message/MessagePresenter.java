package com.evmetro.znj.locallife.message;

import com.evmetro.znj.locallife.LocalLifePresenter;
import com.evmetro.znj.util.Constants;

/**
 * 与店铺的消息：读取与发送
 */
class MessagePresenter extends LocalLifePresenter {

    private final IMessageDetailActivity mView;
    private final int shopId;

    MessagePresenter(IMessageDetailActivity view, int shopId) {
        mView = view;
        this.shopId = shopId;
    }

    @Override
    public void getData() {
        request(service().getMessages(Constants.Url.MESSAGE_LIST, shopId), mView::showMessages);
    }

    void sendMessage(String content) {
        request(service().sendMessage(Constants.Url.MESSAGE_SEND, shopId, content), mView::onMessageSent);
    }
}
