package model

/** The user's login: username and password (SSH) and UUID (V2Ray). */
class Credentials(var username: String, var password: String, var uuid: String)
