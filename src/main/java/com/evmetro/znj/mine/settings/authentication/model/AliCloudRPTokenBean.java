package com.evmetro.znj.mine.settings.authentication.model;

/** An Alibaba Cloud real-person verification: the SDK's token and the server's ticket. */
public class AliCloudRPTokenBean {

    private String token;
    private String ticketId;

    public String getToken() {
        return token;
    }

    public String getTicketId() {
        return ticketId;
    }
}
