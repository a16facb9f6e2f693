/*
 * A plain holder of the id, username, email and password strings, read and written by DataMemory
 * through these getters and setters; no setter checks its value, so a null passed in replaces the
 * "" default.
 */
package net.zalsazo.mycardcase;

/**
 * The logged-in user held by DataMemory. Every field is "" until set, since callers compare with "".
 */
public class User {
    private String id = "";
    private String username = "";
    private String email = "";
    private String password = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
