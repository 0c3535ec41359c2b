package app.money

interface Helper
