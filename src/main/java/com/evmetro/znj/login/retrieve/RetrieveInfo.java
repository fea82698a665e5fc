package com.evmetro.znj.login.retrieve;

/**
 * Answer to a password-retrieval code request; the screen reads nothing from it, only that it
 * came.
 */
public class RetrieveInfo {
}
