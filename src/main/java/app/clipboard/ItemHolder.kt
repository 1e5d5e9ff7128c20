package app.clipboard

/** The logger row holder under the name ClipboardCopyListener takes it by. */
typealias ItemHolder = LoggerViewHolder
