package com.evmetro.znj.login.retrieve;

/** Answer to a password-retrieval code request; nothing in it is read. */
public class RetrieveInfo {
}
