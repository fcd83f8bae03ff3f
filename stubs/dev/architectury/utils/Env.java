package dev.architectury.utils;

// Architectury API replacement: the side the game runs on.
public enum Env {
    CLIENT,
    SERVER
}
